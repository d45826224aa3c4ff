/*
 * The constructor registers the object as the image's touch listener. After that it changes only
 * the alpha: half on touch down, and full again on up or cancel.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Press feedback for an image button: the image is dimmed while a finger is down on it. Taps
 * still reach the view's click listener.
 */
public final class ImageClickEffect implements View.OnTouchListener {
    public final ImageView imageView;

    public ImageClickEffect(ImageView imageView) {
        this.imageView = imageView;
        // Setting the listener here replaces any touch listener the image had before.
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                imageView.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                imageView.setAlpha(1f);
                break;
        }
        return false;
    }
}
