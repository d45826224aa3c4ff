package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bean.StickerItem;

/**
 * Load callback for a WallpaperDialog image. m shows the buttons for url, and d posts the item's
 * file path onward.
 */
public final class ImageLoadListener2 implements x3.g_2<Drawable> {
    public final WallpaperDialog dialog;
    public final StickerItem item;
    public final String url;

    @Override
    public final void m(Drawable resource) {
        dialog.showButtons(url);
    }

    public ImageLoadListener2(WallpaperDialog dialog, StickerItem item, String url) {
        this.dialog = dialog;
        this.item = item;
        this.url = url;
    }

    @Override
    public final void d(i3.s error) {
        String filePath = item.getFilePath();

        // Hand the path over to the main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new MultiTask(0, this, filePath ));
    }
}
