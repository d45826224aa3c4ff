/*
 * Glide target that sets a loaded bitmap on layer 0's image view and then posts a UiTask with code
 * 3 to that same view.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.UiTask;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTargetHandler extends CustomTarget<Bitmap> {
    public final BlurCollageActivity host;

    public BitmapTargetHandler(BlurCollageActivity host) {
        this.host = host;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap thisPhotoBitmap = resource;
        host.currentLayout.getLayers().get(0).getImageView(host.activity).setImageBitmap(thisPhotoBitmap);
        // Posting puts the follow-up on the view's message queue, so it runs after the bitmap has
        // been set rather than inline.
        host.currentLayout.getLayers().get(0).getImageView(host.activity).post(new UiTask(3, this, thisPhotoBitmap));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
