/*
 * Callback object that serves three listener interfaces, holding an activity and an untyped
 * payload whose meaning depends on which callback fires. A frame selection loads the sticker's URL
 * into the payload view with Glide. An ad close, or finishWithPaths, opens the path of the first
 * URI in the payload array through MediaHelper on the frame activity.
 */
package app.frame;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

import app.media.MediaHelper;
import app.ui.AdDialog;
import app.ui.FramesDialog;
import app.util.TaskRunner;

public final class PhotoLoadAction implements FramesDialog.OnFrameSelectedListener, AdDialog.AdListener, TaskRunner.Callback {
    public final Object view;
    public final Activity owner;

    public PhotoLoadAction(Activity activity, Object payload) {
        owner = activity;
        view = payload;
    }

    @Override
    public final void onFrameSelected(StickerItem sticker) {
        // Here owner must be an GridCollageActivity and view a ScaleImageView.
        Context context = (GridCollageActivity) this.owner;
        View target = (View) this.view;
        // centerInside scales the image down to fit inside the view without cropping it and
        // without enlarging it.
        Glide.with(context.getApplicationContext()).load(sticker.getUrl()).centerInside().into((ScaleImageView) target);
    }

    @Override
    public final void onAdClosed() {
        FrameActivity frameActivity = (FrameActivity) this.owner;
        // The payload must be a Uri array with at least one entry; only the first entry is used.
        Uri[] uris = (Uri[]) this.view;
        MediaHelper.openPath(frameActivity.activity, uris[0].getPath());
    }

    /** The interstitial after a frame-editor save has closed: the saved picture opens. */
    @Override
    public final void finishWithPaths() {
        onAdClosed();
    }
}
