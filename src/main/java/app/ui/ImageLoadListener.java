package app.ui;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageLoadListener2 owner;
    public final String url;
    
    public ImageLoadListener(ImageLoadListener2 listener, String url) {
        this.owner = listener;
        this.url = url;
    }
    
    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) { return false; }
    
    /**
     * When the resource is ready, the dialog's buttons are shown for this url. A failed load does
     * nothing, so the buttons stay as they were.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        owner.dialog.showButtons(url);
        return false;
    }
}
