// Stand-in for PhotoView: an ImageView placed by its scale type that zooms (pinch, double tap, scale
// 1 to 3), pans when zoomed and reports each change of its display rectangle.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MINIMUM_SCALE = 1f;
    private static final float MEDIUM_SCALE = 1.75f;
    private static final float MAXIMUM_SCALE = 3f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final boolean ready;
    private ScaleType scaleType;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleType = super.getScaleType() == ScaleType.MATRIX ? ScaleType.FIT_CENTER : super.getScaleType();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, getScale() * detector.getScaleFactor()));
                zoomMatrix.postScale(scale / getScale(), scale / getScale(), detector.getFocusX(), detector.getFocusY());
                update();
                return true;
            }
        });
        // Only scroll, double tap, single tap and long press are handled here; with no fling, a
        // pan stops when the finger lifts, whereas PhotoView keeps the image sliding.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                update();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                float scale = getScale();
                setScale(scale < MEDIUM_SCALE ? MEDIUM_SCALE : scale < MAXIMUM_SCALE ? MAXIMUM_SCALE : MINIMUM_SCALE,
                        event.getX(), event.getY(), true);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent event) {
                performLongClick();
            }
        });
        ready = true;
        placeImage();
    }

    @Override
    public void setScaleType(ScaleType type) {
        if (!ready) {
            super.setScaleType(type);
            return;
        }
        if (type == ScaleType.MATRIX) {
            throw new IllegalStateException("Matrix scale type is not supported");
        }
        scaleType = type;
        placeImage();
    }

    @Override
    public ScaleType getScaleType() {
        return ready ? scaleType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placeImage();
    }

    @Override
    public void setImageResource(int resource) {
        super.setImageResource(resource);
        placeImage();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        placeImage();
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        boolean changed = super.setFrame(left, top, right, bottom);
        if (getWidth() != oldWidth || getHeight() != oldHeight) {
            placeImage();
        }
        return changed;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    /** The image's rectangle in view coordinates, or null without an image. */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale (kept between 1 and 3) around the focus point. */
    public void setScale(float scale, float focusX, float focusY, boolean animate) {
        // Out-of-range values are clamped and animate is ignored, so the zoom jumps at once;
        // PhotoView's own setScale throws IllegalArgumentException for a scale outside its minimum
        // and maximum, and animates when asked.
        float bounded = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, scale));
        zoomMatrix.setScale(bounded, bounded, focusX, focusY);
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void placeImage() {
        Drawable drawable = getDrawable();
        if (!ready || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        RectF source = new RectF(0, 0, width, height);
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        if (scaleType == ScaleType.CENTER) {
            baseMatrix.postTranslate((viewWidth - width) / 2f, (viewHeight - height) / 2f);
        } else if (scaleType == ScaleType.CENTER_CROP || scaleType == ScaleType.CENTER_INSIDE) {
            float scale = scaleType == ScaleType.CENTER_CROP ? Math.max(viewWidth / width, viewHeight / height)
                    : Math.min(1f, Math.min(viewWidth / width, viewHeight / height));
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        } else {
            baseMatrix.setRectToRect(source, target, scaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                    : scaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : scaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER);
        }
        zoomMatrix.reset();
        update();
    }

    private void update() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            // A zoomed image leaves no gap at the view's edges and a smaller one is centred; at
            // scale 1 an image that fits keeps the place its scale type gives it.
            RectF base = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            baseMatrix.mapRect(base);
            boolean zoomed = getScale() > MINIMUM_SCALE;
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float deltaX = rect.width() <= viewWidth ? (zoomed ? (viewWidth - rect.width()) / 2f : base.left) - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < viewWidth ? viewWidth - rect.right : 0;
            float deltaY = rect.height() <= viewHeight ? (zoomed ? (viewHeight - rect.height()) / 2f : base.top) - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < viewHeight ? viewHeight - rect.bottom : 0;
            zoomMatrix.postTranslate(deltaX, deltaY);
            drawMatrix.postTranslate(deltaX, deltaY);
        }
        setImageMatrix(drawMatrix);
        if (matrixChangeListener != null && rect != null) {
            matrixChangeListener.onMatrixChanged(getDisplayRect());
        }
    }
}
