package com.main;

import android.graphics.drawable.Drawable;

import imageengine.LoadException;
import imagerequest.LoadListener;

/**
 * Image load listener: hides the loading indicator once the image has loaded.
 */
public final class DrawableLoadListener implements LoadListener<Drawable> {

    public final GalleryActivity2.GalleryAdapter.PhotoViewHolder holder;

    public DrawableLoadListener(GalleryActivity2.GalleryAdapter.PhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailed(LoadException e) {
    }

    @Override
    public final void onLoaded(Object resource) {
        Drawable drawable = (Drawable) resource;
        // 8 is View.GONE.
        holder.loadingImage.setVisibility(8);
    }
}
