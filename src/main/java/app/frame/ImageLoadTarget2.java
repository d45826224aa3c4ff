package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;

/**
 * Handles results like ImageLoadTarget does, but takes the activity from the owning
 * ImageLoadTarget3.
 */
public final class ImageLoadTarget2 implements x3.g_2<Drawable> {

     public final ImageLoadTarget3 owner;
     public final ImageView imageView;

     public ImageLoadTarget2(ImageLoadTarget3 target, ImageView imageView) {
          owner = target;
          this.imageView = imageView;
     }

     @Override
     public final void d(i3.s e) {
          ImageLoadTarget3 o = owner;
          AppUtils.showToast(0, 3, o.activity.getBaseContext(), o.activity.getString(R.string.getphotofail));
          PhotoEditorActivity a = o.activity;
          // Removing the view keeps a failed load from leaving an empty image in photoContainer.
          a.photoContainer.removeView(imageView);
          androidx.activity.i_2.u(a.loadingView, View.GONE);
     }

     @Override
     public final void m(Object o) {
          PhotoEditorActivity a = owner.activity;
          ImageView i = imageView;
          // Nothing is posted when there is no view.
          if(i != null) {
               i.post(new ImageUpdateTask(a, i, true));
          }
     }
}
