/*
 * Second attempt for the overlay image. The current overlay's backup URL loads into overlayView,
 * scaled to frameView's size with the current crop mode. Both outcomes end the alpha dialog's
 * loading state when it is showing, and both hide the loading view. Only failure also shows a
 * toast, and no third attempt follows.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.activity.AppGlobals;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.transform.ScaleTransformation;

/**
 * Backup-URL load for the current overlay, posted on the main thread by LoadPhotoCallback.onLoadFailed.
 */
public final class ShowErrorTask implements Runnable {
    /**
     * Used only to reach the activity. The item comes from activity.currentOverlay when run
     * executes, so if the overlay changes before the task runs, the new overlay is the one loaded.
     */
    public final LoadPhotoCallback holder;

    public ShowErrorTask(LoadPhotoCallback holder) {

        this.holder = holder;
    }

    @Override
    public void run() {
        // currentOverlay must be non-null here. It is dereferenced before any load starts.
        Log.e("AAA", "Load sever 2 : " + holder.activity.currentOverlay.getBackupUrl());
        // parent is captured by the anonymous listener, which fires later when the request
        // finishes.
        BlurCollageActivity parent = holder.activity;

        // Integer.MIN_VALUE on both sides is Glide's SIZE_ORIGINAL, so the image is decoded at
        // full size before the transformation runs. frameView's width and height are read at this
        // moment.
        Glide.with(parent.getApplicationContext())
                        .load(parent.currentOverlay.getBackupUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH)
                .apply(RequestOptions.bitmapTransform(new ScaleTransformation(parent.frameView.getWidth(), parent.frameView.getHeight(), parent.overlayCropMode)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Unlike the success path, failure adds a toast. Both paths then
                                // clear loading in the same way.
                                AppUtils.showToast(0, 3, parent.getBaseContext(), parent.getString(R.string.getphotofail));
                                if (parent.alphaDialog != null && parent.alphaDialog.isShowing()) {
                                    parent.alphaDialog.setLoading(false);
                                }
                                AppGlobals.setVisibility(parent.loadingView, View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (parent.alphaDialog != null && parent.alphaDialog.isShowing()) {
                                    parent.alphaDialog.setLoading(false);
                                }
                                AppGlobals.setVisibility(parent.loadingView, View.GONE);
                                return false;
                            }
                        })
                        .into(parent.overlayView);
    }
}
