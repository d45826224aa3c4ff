/*
 * Second attempt for the frame image. Success ends the dialog's loading state and hides the
 * loading view. Failure only hides the loading view, with no toast and no further retry.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.AppGlobals;

import com.bean.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Posted on the main thread by ThumbnailCallback.onLoadFailed. It loads the backup URL of the same item into
 * frameView.
 */
public final class LoadThumbnailTask implements Runnable {
    public final ThumbnailCallback holder;

    public LoadThumbnailTask(ThumbnailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The item is looked up again by the stored position, so owner.items must still hold it at
        // that index.
        ItemAdapterListener owner = holder.owner;
        // Unlike ThumbnailCallback's success path, neither outcome here marks the collage unsaved.
        Glide.with(owner.host.getApplicationContext())
                .load(((StickerItem) owner.items.get(holder.position)).getBackupUrl())
                .priority(Priority.HIGH)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // selectedFrame keeps the failed index and frameView stays visible.
                        // Choosing the same item again therefore hides it instead of retrying the
                        // load.
                        AppGlobals.setVisibility(holder.owner.host.loadingView, View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only onResourceReady resets the dialog's loading state. onLoadFailed only gives loadingView GONE.
                        if(holder.owner.host.alphaDialog!=null){
                            holder.owner.host.alphaDialog.setLoading(false);
                        }
                        AppGlobals.setVisibility(holder.owner.host.loadingView, View.GONE);
                        return false;
                    }
                })
                .into(owner.host.frameView);
    }
}
