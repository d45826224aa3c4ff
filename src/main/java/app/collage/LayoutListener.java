/*
 * Switches the blur collage to another template. onSelected applies the template by id, marks the
 * work unsaved and starts a Glide load of the host bitmap through BlurTransformation at the host's
 * blurRadius. The result reaches BlurredPhotoTarget, which fills the new template's layers. A tap
 * picks a random other template, and a long press does nothing.
 */
package app.collage;

import android.view.View;

import com.bean.FrameData;
import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Random;

import app.transform.BlurTransformation;

/**
 * Blur collage's Layout tool: puts the photo into another template, blurred behind and sharp in
 * front.
 */
public final class LayoutListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;
    public final ArrayList<StickerItem> items;

    public LayoutListener(BlurCollageActivity activity, ArrayList<StickerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Picking the current template again, or picking while a save runs, does nothing. */
    @Override
    public void onSelected(int index) {
        BlurCollageActivity a = activity;
        StickerItem layout = items.get(index);
        if ((a.progressDialog != null && a.progressDialog.isShowing()) || (a.currentLayout != null && a.currentLayout.id == layout.id)) {
            return;
        }
        // The template is applied before the blurred bitmap is requested, so BlurredPhotoTarget
        // finds the new currentLayout when the blur arrives.
        BlurCollageActivity.applyLayout(a, layout.id);
        a.setSavedState(false);
        // Both the disk cache and the memory cache are skipped, so every pick blurs the current
        // bitmap again.
        Glide.with(a.getApplicationContext()).asBitmap()
                .load(a.bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new BlurTransformation(a.getBaseContext(), a.blurRadius))
                .into(new BlurredPhotoTarget(new BitmapLoadCallback(a)));
    }

    /** Up to three tries for a template other than the current one. */
    @Override
    public void onItemClick(View view, FrameData item) {
        for (int i = 0; i < 3; i++) {
            int next = new Random().nextInt(items.size());
            // With no current template any draw is accepted. Otherwise, three draws that all hit
            // the current id leave the tap with no effect.
            if (activity.currentLayout == null || activity.currentLayout.id != items.get(next).id) {
                onSelected(next);
                return;
            }
        }
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
    }
}
