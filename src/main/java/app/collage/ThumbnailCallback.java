/*
 * Glide listener for the first frame load started by ItemAdapterListener. Success marks the
 * collage unsaved, ends the dialog's loading state and hides the loading view. Failure posts
 * LoadThumbnailTask to retry the same item's backup URL.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.AppGlobals;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailCallback implements RequestListener<Drawable> {
    public final ItemAdapterListener owner;
    /**
     * Index into owner.items of the frame being loaded. LoadThumbnailTask reads it to find the
     * backup URL.
     */
    public final int position;

    public ThumbnailCallback(ItemAdapterListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // retry from the second server on the main thread
        new Handler(Looper.getMainLooper()).post(new LoadThumbnailTask(this));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only onResourceReady sets the saved state to false. onLoadFailed hands everything to the posted backup load.
        owner.host.setSavedState(false);
        // Unlike LoadPhotoCallback, this does not check isShowing, so a dialog that is not showing
        // also has its loading flag cleared.
        if(owner.host.alphaDialog!=null){
            owner.host.alphaDialog.setLoading(false);
        }
        AppGlobals.setVisibility(owner.host.loadingView, View.GONE);
        return false;
    }
}
