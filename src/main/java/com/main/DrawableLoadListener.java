/*
 * Hides a gallery row's loading indicator as soon as Glide reports the image ready. It leaves
 * failures to Glide's default handling, so the indicator stays visible when a load fails.
 */
package com.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

/**
 * Image load listener: hides the loading indicator once the image has loaded.
 */
public final class DrawableLoadListener implements RequestListener<Drawable> {

    public final GalleryActivity2.GalleryAdapter.PhotoViewHolder holder;

    public DrawableLoadListener(GalleryActivity2.GalleryAdapter.PhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.loadingImage.setVisibility(View.GONE);
        // Returning false lets Glide still deliver the drawable to the target after the indicator
        // is hidden.
        return false;
    }
}
