package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bean.StickerItem;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Load callback for a WallpaperDialog image. onResourceReady shows the buttons for url, and
 * onLoadFailed posts the item's backup url onward.
 */
public final class ImageLoadListener2 implements RequestListener<Drawable> {
    public final WallpaperDialog dialog;
    public final StickerItem item;
    public final String url;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        dialog.showButtons(url);
        return false;
    }

    public ImageLoadListener2(WallpaperDialog dialog, StickerItem item, String url) {
        this.dialog = dialog;
        this.item = item;
        this.url = url;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        String filePath = item.getBackupUrl();

        // Hand the path over to the main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new MultiTask(0, this, filePath ));
        return false;
    }
}
