/*
 * Glide listener for a sticker image loaded from its main URL. On success it posts an ImageFitTask
 * for the view. On failure it posts a LoadImageTask, which retries the item's backup URL into the
 * same view and handles that outcome itself. Both methods return false, so Glide still updates the
 * target.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bean.StickerItem;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadTarget implements RequestListener<Drawable> {
    public final BlurCollageActivity host;
    public final StickerItem item;
    /**
     * The view being loaded. It may be null, which onResourceReady checks before posting ImageFitTask.
     */
    public final ImageView imageView;

    public ImageLoadTarget(BlurCollageActivity host, StickerItem item, ImageView imageView) {

        this.host = host;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // retry from the second server on the main thread
        Handler mHandler = new Handler(Looper.getMainLooper());
        // The task carries this listener so the retry can reach the host, the item and the view.
        mHandler.post(new LoadImageTask(this));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (imageView != null) {
            // Deferred because Glide sets the drawable only after this returns false, so the fit
            // runs on the finished view.
            imageView.post(new ImageFitTask(host, imageView, true));
        }
        return false;
    }
}
