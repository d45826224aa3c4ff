package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;

public final class ImageLoadTarget implements x3.g_2<Drawable> {

     public final PhotoEditorActivity activity;
     public final ImageView imageView;

     public ImageLoadTarget(PhotoEditorActivity activity, ImageView imageView) {
          this.activity = activity;
          this.imageView = imageView;
     }

     @Override
     public final void d(i3.s e) {
          // Shows the getphotofail message and removes the image view from photoContainer, so a
          // failed load leaves no empty view behind.
          PhotoEditorActivity a = activity;
          AppUtils.showToast(0, 3, a.getBaseContext(), a.getString(R.string.getphotofail));
          a.photoContainer.removeView(imageView);
          androidx.activity.i_2.u(a.loadingView, View.GONE);
     }

     @Override
     public final void m(Object o) {
          PhotoEditorActivity a = activity;
          ImageView i = imageView;
          // Nothing is posted without a view. ImageUpdateTask runs from the view's own queue.
          if(i != null) {
               i.post(new ImageUpdateTask(a, i, true));
          }
     }
}
