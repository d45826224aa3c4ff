/*
 * Drives the background blur. A click picks a random radius and reloads the blurred photo into
 * RandomBlurTarget. A long click opens tool panel 1, where a seek bar sets the radius and the
 * photo reloads when the drag ends. Both paths write activity.blurRadius first and then blur
 * activity.bitmap, so BitmapLoadCallback must already have stored that bitmap.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.Random;

import app.transform.BlurTransformation;

public final class BlurListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public BlurListener(BlurCollageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        Random rand = new Random();
        // nextInt(15) returns 0..14, so the radius falls in 10..24. For example, a draw of 7 gives
        // radius 17.
        int value = rand.nextInt(15) + 10;
        // An equal radius would produce the same image, so no request is made in that case.
        if (activity.blurRadius != value) {
            activity.blurRadius = value;
            // Same request chain as BitmapLoadCallback minus centerCrop(), built from the stored
            // activity.bitmap.
            RequestBuilder<Bitmap> thumbnail = Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(activity.bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .transform(new BlurTransformation(activity.getBaseContext(), activity.blurRadius));
            // The listener itself is handed over so RandomBlurTarget can reach the activity
            // through it, as ApplyBlurTask does with owner.activity.
            thumbnail.into(new RandomBlurTarget(this));
        }
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // Long click shows tool panel 1 and binds skBlurry, range 0..25, to blurRadius.
        activity.flipper.showChild(1);
        TickSeekBar skBlurry = activity.findViewById(R.id.skBlurry);
        // The bar shows the current radius when opened, and any radius from the click path
        // (10..24) lies inside the 0..25 range.
        skBlurry.setProgress(activity.blurRadius);
        skBlurry.setMin(0);
        skBlurry.setMax(25);
        skBlurry.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                // Only onStopTrackingTouch reacts to the bar. It reloads when the progress differs from
                // blurRadius.
                if (activity.blurRadius != seekBar.getProgress()) {
                    int value = seekBar.getProgress();
                    // Stored before the request is built, because the transformation reads
                    // activity.blurRadius when it is constructed.
                    activity.blurRadius = value;
                    RequestBuilder<Bitmap> thumbnail = Glide.with(activity.getApplicationContext())
                            .asBitmap()
                            .load(activity.bitmap)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .transform(new BlurTransformation(activity.getBaseContext(), activity.blurRadius));
                    // Unlike the click path, the result is set straight onto layer 0's image view,
                    // and photo 0 is focused inline instead of through a separate target class.
                    thumbnail.into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap thisPhotoBitmap = resource;
                                    activity.currentLayout.getLayers().get(0).getImageView(activity.activity).setImageBitmap(thisPhotoBitmap);
                                    activity.focusPhoto(0, false);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                }
            }

            @Override
            public void onSeeking(SeekParams thumbValue) {

            }
        });
    }

}
