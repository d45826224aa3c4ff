package app.collage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.i_2;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;

public final class ImageLoadCallback implements x3.g_2<Drawable> {
    public final PhotoFrameActivity activity;
    public final ImageView imageView;

    public ImageLoadCallback(PhotoFrameActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void d(i3.s e) {
        AppUtils.showToast(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
        // The view is removed from photoContainer. For an ImageView still waiting, the toast is
        // the only trace left.
        activity.photoContainer.removeView(imageView);
        i_2.u(activity.loadingView, View.GONE);
    }

    @Override
    public void m(Drawable resource) {
        // imageView may be null. ImageFitTask is posted to run later on the view's thread.
        if (imageView != null) {
            imageView.post(new ImageFitTask(activity, imageView, true));
        }
    }
}
