package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.Random;

public final class BlurListener implements FrameData.OptionListener {
    public final PhotoFrameActivity activity;

    public BlurListener(PhotoFrameActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        Random rand = new Random();
        // Value in 10..24: nextInt(15) returns 0..14, plus 10.
        int value = rand.nextInt(15) + 10;
        // Reloads only when the value changed. An equal draw does nothing.
        if (activity.defaultMargin != value) {
            activity.defaultMargin = value;
            // Same request chain as BitmapLoadCallback minus b(), built from the stored
            // activity.bitmap.
            RequestBuilder<Bitmap> thumbnail = Glide.with(activity.getApplicationContext())
                    .d()
                    .load(activity.bitmap)
                    .f(i3.l_2.a)
                    .u()
                    .w(new t4.b_2(activity.getBaseContext(), activity.defaultMargin), true);
            // The result is handled by RandomBlurTarget.
            thumbnail.G(new RandomBlurTarget(this), null, thumbnail, b4.e.a);
        }
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // Long click shows tool panel 1 and binds skBlurry, range 0..25, to defaultMargin.
        activity.bottomPanel.showTool(1);
        TickSeekBar skBlurry = activity.findViewById(R.id.skBlurry);
        skBlurry.setProgress(activity.defaultMargin);
        skBlurry.setMin(0);
        skBlurry.setMax(25);
        skBlurry.setOnSeekChangeListener(new d9.c_2() {
            @Override
            public void a() {

            }

            @Override
            public void b(TickSeekBar seekBar) {
                // Only b reacts to the bar. It reloads when the progress differs from
                // defaultMargin.
                if (activity.defaultMargin != seekBar.getProgress()) {
                    int value = seekBar.getProgress();
                    activity.defaultMargin = value;
                    RequestBuilder<Bitmap> thumbnail = Glide.with(activity.getApplicationContext())
                            .d()
                            .load(activity.bitmap)
                            .f(i3.l_2.a)
                            .u()
                            .w(new t4.b_2(activity.getBaseContext(), activity.defaultMargin), true);
                    thumbnail.G(new y3.c_2() {
                                @Override
                                public void j(Object resource, z3.d_2 transition) {
                                    Bitmap thisPhotoBitmap = (Bitmap) resource;
                                    // Assumes at least one layout item. The bitmap is set on item
                                    // 0, then that photo is refocused.
                                    activity.currentLayout.getItems().get(0).getImageView(activity.activity).setImageBitmap(thisPhotoBitmap);
                                    activity.focusPhoto(0, false);
                                }

                                @Override
                                public void l(Drawable placeholder) {

                                }
                            }, null, thumbnail, b4.e.a);
                }
            }

            @Override
            public void c(d9.d_2 thumbValue) {

            }
        });
    }

}
