/*
 * Runnable that carries a kind selector and two untyped values whose types depend on that kind.
 * Kind 0 replaces the frame activity's main image with a new touch-enabled ImageView, sizes it
 * from the decoded bitmap, and loads that bitmap into it with Glide. Kind 1 stores half the
 * difference between a view's height and the blur collage canvas, then reapplies the layout mode.
 * Any other kind puts a bitmap into the first layer of a blur collage and schedules the blur task
 * shortly after.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.view.ScaleImageView;

import app.collage.BlurCollageActivity;
import app.collage.ApplyBlurTask;
import app.collage.BlurListener;
import app.collage.RandomBlurTarget;
import app.touch.TouchHandler;
import app.touch.MultiTouchHelper;
import app.ui3.LayerAdapter;
import app.sticker.data.AppUtils;
import app.view.util.ViewUtils;

public final class UiUpdateTask2 implements Runnable {
    /**
     * Chooses the branch in run: 0, 1, or any other value.
     */
    public final int kind;
    public final Object extra;
    /**
     * Both values are cast according to kind. Kind 0 expects a PhotoDecoder and a Bitmap array,
     * kind 1 a BlurCollageActivity and a RelativeLayout, and any other kind a RandomBlurTarget and
     * a Bitmap. A value of the wrong type throws ClassCastException.
     */
    public final Object payload;

    public UiUpdateTask2(int taskKind, Object taskPayload, Object taskExtra) {
        kind = taskKind;
        payload = taskPayload;
        extra = taskExtra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FrameActivity.PhotoDecoder decoder = (FrameActivity.PhotoDecoder) payload;
                Bitmap[] bitmaps = (Bitmap[]) extra;
                FrameActivity frameActivity = decoder.host;
                // The old main image is removed from the container and from the selection views,
                // and the adapter is refreshed, before the new image is built, so no list keeps
                // the old view.
                frameActivity.clearPreview();
                frameActivity.container.removeView(frameActivity.mainImage);
                frameActivity.selectionManager.views.remove(frameActivity.mainImage);
                LayerAdapter adapter = frameActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                frameActivity.mainImage = null;
                // Only the first bitmap in the array is used.
                Bitmap bitmap = bitmaps[0];
                try {
                    frameActivity.mainImage = new ImageView(frameActivity.getBaseContext());
                    ViewUtils.appendDescription(frameActivity.mainImage, "mainimg");
                    MultiTouchHelper touchState = frameActivity.touchState;
                    // Touch handling is turned off while the new view is added to the touch
                    // helper's views and given its listener, then turned back on.
                    touchState.enabled = false;
                    View mainImage = frameActivity.mainImage;
                    MultiTouchHelper.Listener touchListener = frameActivity.touchListener;
                    touchState.views.add(mainImage);
                    mainImage.setOnTouchListener(new TouchHandler(touchState, touchListener));
                    frameActivity.touchState.enabled = true;
                    ScaleImageView centerView = frameActivity.centerView;
                    // With a center view, the image is inserted at that view's index, which places
                    // it just below the center view in drawing order. Without one, the image is
                    // appended on top.
                    if (centerView == null) {
                        frameActivity.container.addView(frameActivity.mainImage);
                    } else {
                        ViewGroup container = frameActivity.container;
                        container.addView(frameActivity.mainImage, container.indexOfChild(centerView));
                    }
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // the image width is capped at 1440 px
                    int targetWidth;
                    if (frameActivity.canvasSize >= 1440) {
                        targetWidth = 1440;
                    } else {
                        targetWidth = frameActivity.canvasSize;
                    }
                    // Height keeps the bitmap's aspect ratio. For example, a 2000x3000 bitmap on a
                    // 1080 canvas gives 1080x1620, and on a 2000 canvas gives 1440x2160.
                    int targetHeight = (int) (((float) targetWidth) / ((float) width) * ((float) height));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetWidth, targetHeight);
                    // Centres the image horizontally on the canvas. For example, a 1440-wide image
                    // on a 2000 canvas gives leftMargin 280, and equal sizes give 0. The top
                    // margin does the same against the center view's height, but only when a
                    // center view exists.
                    layoutParams.leftMargin = -(targetWidth - frameActivity.canvasSize) / 2;
                    View view = frameActivity.centerView;
                    if (view != null) {
                        layoutParams.topMargin = -(targetHeight - view.getHeight()) / 2;
                    }
                    frameActivity.mainImage.setLayoutParams(layoutParams);
                    // MATRIX makes the view draw the image through its image matrix instead of a
                    // fixed fit.
                    frameActivity.mainImage.setScaleType(ImageView.ScaleType.MATRIX);
                    RequestManager requestManager = Glide.with(frameActivity.getApplicationContext());
                    // The bitmap is loaded at the computed size with disk caching off for this
                    // in-memory source; DrawableShowCallback receives the outcome.
                    requestManager.asDrawable()
                            .load(bitmap).priority(Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).fitCenter().override(targetWidth, targetHeight)
                            .listener(new DrawableShowCallback(frameActivity)).into(frameActivity.mainImage);
                } catch (Exception | OutOfMemoryError e) {
                    // OutOfMemoryError is caught along with ordinary exceptions, so a bitmap too
                    // large to handle produces a toast with its message.
                    AppUtils.showToast(0, 3, frameActivity.getBaseContext(), e.getMessage());
                }
                return;
            }
            case 1: {
                BlurCollageActivity activity = (BlurCollageActivity) payload;
                View view = (RelativeLayout) extra;
                // For example, a 1500 px view over a 1080 canvas gives 210; a view shorter than
                // the canvas gives a negative value.
                activity.extraHeight = (view.getHeight() - activity.canvasSize) / 2;
                // Runs only after extraHeight has been stored.
                activity.applyLayoutMode();
                return;
            }
            default: {
                RandomBlurTarget picker = (RandomBlurTarget) payload;
                Bitmap bitmap = (Bitmap) extra;
                BlurListener owner = picker.owner;
                BlurCollageActivity activity = owner.activity;
                // Photo 0 is focused first, then layer 0's image view receives the bitmap.
                activity.focusPhoto(0, false);
                BlurCollageActivity target = owner.activity;
                target.currentLayout.getLayers().get(0).getImageView(target.activity).setImageBitmap(bitmap);
                // ApplyBlurTask runs 100 ms later through that image view, after the bitmap has
                // been set on it.
                target.currentLayout.getLayers().get(0).getImageView(target.activity).postDelayed(new ApplyBlurTask(picker), 100L);
                return;
            }
        }
    }
}
