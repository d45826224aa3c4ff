package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.UiTask;

public final class BitmapTargetHandler extends y3.c_2 {
    public final PhotoFrameActivity host;

    public BitmapTargetHandler(PhotoFrameActivity host) {
        this.host = host;
    }

    @Override
    public void j(Object resource, z3.d_2 transition) {
        Bitmap thisPhotoBitmap = (Bitmap) resource;
        // Assumes currentLayout has at least one item. The bitmap goes onto item 0's image view.
        host.currentLayout.getItems().get(0).getImageView(host.activity).setImageBitmap(thisPhotoBitmap);
        // Posted, so the UiTask runs after the bitmap has already been set on that view.
        host.currentLayout.getItems().get(0).getImageView(host.activity).post(new UiTask(3, this, thisPhotoBitmap));
    }

    @Override
    public void l(Drawable placeholder) {

    }
}
