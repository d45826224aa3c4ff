package app.frame;

import android.graphics.drawable.Drawable;

public final class DrawableShowCallback implements x3.g_2<Drawable> {

     public final PhotoEditorActivity frame;
     /**
      * This is always true, so onImageLoaded runs on every m call.
      */
     public final boolean animate = true;

     public DrawableShowCallback(PhotoEditorActivity photoEditorActivity) {
          frame = photoEditorActivity;
     }

     @Override
     public final void d(i3.s e) {
     }

     @Override
     public final void m(Object o) {
          boolean shouldAnimate = animate;
          final PhotoEditorActivity a = frame;
          if (shouldAnimate) {
               a.onImageLoaded();
          }
          // Posting puts DeferredAction on the container's queue, so it runs after this callback
          // returns.
          a.containerView.post(new DeferredAction(0, this));
     }
}
