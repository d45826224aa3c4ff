package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class BitmapLoadCallback extends y3.c_2 {
    public final PhotoFrameActivity host;

    public BitmapLoadCallback(PhotoFrameActivity host) {
        this.host = host;
    }

    @Override
    public void j(Object resource, z3.d_2 transition) {
        Log.e("AAA", "img thisPhotoBitmap: " + ((Bitmap) resource).getWidth() + " - " + ((Bitmap) resource).getHeight());
        // The bitmap is stored first, because applyLayout and the second request both read
        // host.bitmap.
        this.host.bitmap = (Bitmap) resource;
        // The layout is applied with -1 before the processed copy is requested.
        PhotoFrameActivity.applyLayout(host, -1);
        RequestBuilder<Bitmap> thumbnail = Glide.with(host.getApplicationContext()).d()
                .load(this.host.bitmap)
                .f(i3.l_2.a)
                .u()
                .b()
                .w(new t4.b_2(host.getBaseContext(), host.defaultMargin), true);
        // BlurredPhotoTarget receives the processed copy built with the current defaultMargin.
        thumbnail.G(new BlurredPhotoTarget(this), null, thumbnail, b4.e.a);
    }

    @Override
    public void l(Drawable placeholder) {

    }
}
