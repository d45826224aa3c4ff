/*
 * Glide target for the base photo. When the bitmap arrives, it is stored on the activity and the
 * layout is rebuilt with index -1. A second Glide request then blurs that bitmap into
 * BlurredPhotoTarget. The stored bitmap is the source that BlurListener later reuses for new blur
 * radii.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.transform.BlurTransformation;

public final class BitmapLoadCallback extends CustomTarget<Bitmap> {
    public final BlurCollageActivity host;

    public BitmapLoadCallback(BlurCollageActivity host) {
        this.host = host;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Log.e("AAA", "img thisPhotoBitmap: " + resource.getWidth() + " - " + resource.getHeight());
        // Kept on the activity because every later blur reload in BlurListener reads host.bitmap
        // as its source.
        this.host.bitmap = resource;
        BlurCollageActivity.applyLayout(host, -1);
        // Disk and memory caching are both off, so the result is transformed with the current
        // radius instead of being served from a cached copy.
        RequestBuilder<Bitmap> thumbnail = Glide.with(host.getApplicationContext()).asBitmap()
                .load(this.host.bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .transform(new BlurTransformation(host.getBaseContext(), host.blurRadius));
        // BlurredPhotoTarget receives the processed copy built with the current blurRadius.
        thumbnail.into(new BlurredPhotoTarget(this));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
