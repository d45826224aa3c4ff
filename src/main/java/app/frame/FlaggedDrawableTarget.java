/*
 * Glide listener for the editor's main image. When a drawable is ready, it clears the current
 * image if replaceFlag is set, then posts a follow-up task to the main image view. It returns
 * false so that Glide still draws into its target.
 */
package app.frame;

import android.graphics.drawable.Drawable;

import app.ui.TaskRunnable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FlaggedDrawableTarget implements RequestListener<Drawable> {
    public final FrameActivity editor;
    public final boolean replaceFlag;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        FrameActivity f = this.editor;
        if (this.replaceFlag) {
            f.clearImage();
        }
        // Posting defers the kind-2 TaskRunnable until after this callback returns and Glide has
        // handed the drawable to its target.
        f.mainImage.post(new TaskRunnable(2, this));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failures are left to Glide's default handling.
        return false;
    }

    public FlaggedDrawableTarget(FrameActivity activity) {
        editor = activity;
        replaceFlag = false;
    }
}
