package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.i_2;

public final class ThumbnailCallback implements x3.g_2<Drawable> {
    public final ItemAdapterListener owner;
    /**
     * This index into owner.items is kept so LoadThumbnailTask can look up the backup URL.
     */
    public final int position;

    public ThumbnailCallback(ItemAdapterListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void d(i3.s e) {
        // retry from the second server on the main thread
        new Handler(Looper.getMainLooper()).post(new LoadThumbnailTask(this));
    }

    @Override
    public void m(Drawable resource) {
        // Only m sets the saved state to false. d hands everything to the posted backup load.
        owner.host.setSavedState(false);
        if(owner.host.alphaDialog!=null){
            owner.host.alphaDialog.setLoading(false);
        }
        i_2.u(owner.host.loadingView, View.GONE);
    }
}
