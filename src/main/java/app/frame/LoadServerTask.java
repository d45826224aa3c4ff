package app.frame;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import app.transform.ScaleTransformation;

public final class LoadServerTask implements Runnable {
    public final FrameActivity.ServerLoader holder;
    public final int width;
    public final int height;

    public LoadServerTask(FrameActivity.ServerLoader loader, int panelWidth, int panelHeight) {
        holder = loader;
        width = panelWidth;
        height = panelHeight;
    }

    @Override
    public final void run() {
        FrameActivity.ServerLoader loader = this.holder;
        FrameActivity f = loader.host;
        // The photo loader's source is logged before the load starts.
        Log.e("AAA", "Load sever 2 : " + f.selectedPicture.getBackupUrl());
        RequestBuilder<Drawable> builder = Glide.with(f.getApplicationContext()).load(f.selectedPicture.getBackupUrl())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH);
        // Resizing to width x height for the current frame index happens in the transformation.
        // The result goes to overlayView, and the callback clears the loading UI.
        builder.apply(RequestOptions.bitmapTransform(new ScaleTransformation(width, height, f.cropType))).listener(new PagerDrawableCallback(loader)).into(f.overlayView);
    }
}
