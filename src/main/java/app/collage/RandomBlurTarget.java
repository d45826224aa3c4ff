/*
 * Glide target that receives a bitmap and posts it, as UiUpdateTask2 kind 2 together with this
 * target, to the image view of the current layout's first layer. The layer is updated from that
 * view's message queue rather than inside the load callback.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.frame.UiUpdateTask2;

/**
 * Receives the photo blurred with a random radius by the Blur tool's quick action; a posted task
 * puts it in layer 0 and refocuses that layer.
 */
public final class RandomBlurTarget extends CustomTarget<Bitmap> {
    public final BlurListener owner;

    public RandomBlurTarget(BlurListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        BlurCollageActivity activity = owner.activity;
        // Layer 0's view serves as the queue for the task. The task receives this target, through
        // which owner.activity stays reachable.
        activity.currentLayout.getLayers().get(0).getImageView(activity.activity).post(new UiUpdateTask2(2, this, resource));
    }

    /**
     * Nothing to release here, because the bitmap was already handed to the posted task.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
