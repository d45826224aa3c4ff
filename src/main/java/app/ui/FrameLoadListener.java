/*
 * Glide request listener that hides a frame cell's loading spinner when its image load ends,
 * whether it succeeds or fails.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FrameLoadListener implements RequestListener<Drawable> {
    public final FramesDialog.FrameAdapter.ViewHolder holder;

    public FrameLoadListener(FramesDialog.FrameAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // 8 is View.GONE. Returning false lets Glide go on and show the request's error drawable.
        this.holder.progress.setVisibility(8);
        return false;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into the target as usual.
        this.holder.progress.setVisibility(8);
        return false;
    }
}
