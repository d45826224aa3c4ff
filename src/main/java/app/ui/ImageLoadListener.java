package app.ui;

import android.graphics.drawable.Drawable;

public final class ImageLoadListener implements x3.g_2<Drawable> {
    public final ImageLoadListener2 owner;
    public final String url;
    
    public ImageLoadListener(ImageLoadListener2 listener, String url) {
        this.owner = listener;
        this.url = url;
    }
    
    @Override
    public void d(i3.s error) {}
    
    /**
     * When m receives the resource, the dialog's buttons are shown for this url. d does nothing,
     * so the buttons stay as they were.
     */
    @Override
    public void m(Object resource) {
        owner.dialog.showButtons(url);
    }
}
