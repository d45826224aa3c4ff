/*
 * Second and final attempt for a sticker image, loading the backup URL into the same view with an
 * animated placeholder. Success posts ImageFitTask, and failure cleans up the view and the loading
 * state.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.activity.AppGlobals;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Backup-URL load for a sticker, posted by ImageLoadTarget.onLoadFailed. It loads into the same imageView.
 */
public final class LoadImageTask implements Runnable {
    /**
     * Supplies the host activity, the StickerItem and the target view from the failed first load.
     */
    public final ImageLoadTarget holder;

    public LoadImageTask(ImageLoadTarget holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Log.e("AAA", "Load sever 2 : " + holder.item.getBackupUrl());
        // Using the application context ties this request to the app's lifecycle rather than to
        // the activity's.
        Glide.with(holder.host.getApplicationContext())
                .load(holder.item.getBackupUrl())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.progress_animation)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AppUtils.showToast(0, 3, holder.host.getBaseContext(), holder.host.getString(R.string.getphotofail));
                        // This handler makes no further attempt. It shows the toast and removes
                        // the view from photoPanel.
                        holder.host.photoPanel.removeView(holder.imageView);
                        // The first attempt's failure handler leaves loadingView untouched, so the
                        // loading state ends here.
                        AppGlobals.setVisibility(holder.host.loadingView, View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (holder.imageView != null) {
                            // Posts ImageFitTask with the same arguments as ImageLoadTarget.onResourceReady, so
                            // both URLs end the same way.
                            holder.imageView.post(new ImageFitTask(holder.host, holder.imageView, true));
                        }
                        // false leaves Glide's normal handling in place, so the target still
                        // receives the resource.
                        return false;
                    }
                })
                .into(holder.imageView);
    }
}
