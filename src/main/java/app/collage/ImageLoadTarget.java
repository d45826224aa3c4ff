package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bean.StickerItem;

public final class ImageLoadTarget implements x3.g_2<Drawable> {
    public final PhotoFrameActivity host;
    public final StickerItem item;
    /**
     * The view being loaded. It may be null, which m checks before posting ImageFitTask.
     */
    public final ImageView imageView;

    public ImageLoadTarget(PhotoFrameActivity host, StickerItem item, ImageView imageView) {

        this.host = host;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public void d(i3.s e) {
        // retry from the second server on the main thread
        Handler mHandler = new Handler(Looper.getMainLooper());
        // LoadImageTask reuses this holder's host, item and imageView for the backup-URL load.
        mHandler.post(new LoadImageTask(this));
    }

    @Override
    public void m(Drawable resource) {
        if (imageView != null) {
            imageView.post(new ImageFitTask(host, imageView, true));
        }
    }
}
