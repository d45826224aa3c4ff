// Stand-in for SimpleCropView's CropImageView: a crop frame of the chosen ratio over the fitted
// bitmap, moved and resized by touch; rotates the bitmap, crops it to the frame, saves to a Uri.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final float touchRadius;
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private float customWidth = 1;
    private float customHeight = 1;
    private int handle;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0xBB000000);
    }

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            bitmap = null;
        }
        placeFrame();
    }

    /**
     * The duration is ignored, so the frame jumps to its new shape at once, where SimpleCropView
     * animates the change.
     */
    public void setCropMode(CropMode mode, int durationMillis) {
        cropMode = mode;
        if (mode == CropMode.CUSTOM) {
            customWidth = 1;
            customHeight = 1;
        }
        placeFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY, int durationMillis) {
        cropMode = CropMode.CUSTOM;
        customWidth = ratioX;
        customHeight = ratioY;
        placeFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        rotateImage(degrees, 0);
    }

    /**
     * The shown bitmap itself is rotated at once and the duration ignored, so a later crop sees
     * the rotated pixels.
     */
    public void rotateImage(RotateDegrees degrees, int durationMillis) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(this, sourceUri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(getContext(), image);
    }

    /** The part of the shown bitmap (or, with none shown, of the source image) under the frame. */
    Bitmap cropToFrame(Uri sourceUri) throws IOException {
        Bitmap source = bitmap;
        RectF part = new RectF(frame);
        if (source == null) {
            try (InputStream in = "file".equals(sourceUri.getScheme()) ? new FileInputStream(sourceUri.getPath())
                    : getContext().getContentResolver().openInputStream(sourceUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("No image to crop");
            }
            part.set(0, 0, source.getWidth(), source.getHeight());
        } else {
            Matrix toBitmap = new Matrix();
            toBitmap.setRectToRect(imageRect, new RectF(0, 0, source.getWidth(), source.getHeight()), Matrix.ScaleToFit.FILL);
            toBitmap.mapRect(part);
        }
        int left = Math.max(0, Math.round(part.left));
        int top = Math.max(0, Math.round(part.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(part.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(part.height())));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        // CIRCLE_SQUARE is masked to an oval here too, unlike SimpleCropView, which masks only
        // CIRCLE and returns CIRCLE_SQUARE crops square.
        if (cropMode != CropMode.CIRCLE && cropMode != CropMode.CIRCLE_SQUARE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        placeFrame();
    }

    /** Width over height of the frame, or 0 when any shape is allowed. */
    private float ratio() {
        switch (cropMode) {
            case FIT_IMAGE:
                return imageRect.width() / imageRect.height();
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_3_4:
                return 3f / 4f;
            case RATIO_16_9:
                return 16f / 9f;
            case RATIO_9_16:
                return 9f / 16f;
            case CUSTOM:
                return customWidth / customHeight;
            case FREE:
                return 0;
            default:
                return 1;
        }
    }

    private void placeFrame() {
        if (frame == null) {
            return; // called from ImageView's constructor, before this view's fields exist
        }
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            frame.setEmpty();
            invalidate();
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
        float left = getPaddingLeft() + (viewWidth - bitmap.getWidth() * scale) / 2f;
        float top = getPaddingTop() + (viewHeight - bitmap.getHeight() * scale) / 2f;
        imageRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        float ratio = ratio();
        float width = imageRect.width();
        float height = imageRect.height();
        if (ratio > 0) {
            width = Math.min(width, height * ratio);
            height = width / ratio;
        }
        frame.set(imageRect.centerX() - width / 2f, imageRect.centerY() - height / 2f,
                imageRect.centerX() + width / 2f, imageRect.centerY() + height / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
            shade.addOval(frame, Path.Direction.CW);
            canvas.drawOval(frame, framePaint);
        } else {
            shade.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = near(x, frame.left) && near(y, frame.top) ? 1 : near(x, frame.right) && near(y, frame.top) ? 2
                        : near(x, frame.left) && near(y, frame.bottom) ? 3 : near(x, frame.right) && near(y, frame.bottom) ? 4
                        : frame.contains(x, y) ? 5 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handle == 5) {
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (handle != 0) {
                    resizeTo(x, y);
                }
                invalidate();
                break;
            default:
                handle = 0;
                break;
        }
        lastX = x;
        lastY = y;
        return handle != 0 || super.onTouchEvent(event);
    }

    private boolean near(float position, float edge) {
        return Math.abs(position - edge) <= touchRadius;
    }

    /** Moves the held corner to (x, y), keeping the opposite corner, the ratio and the image bounds. */
    private void resizeTo(float x, float y) {
        boolean left = handle == 1 || handle == 3;
        boolean top = handle == 1 || handle == 2;
        float anchorX = left ? frame.right : frame.left;
        float anchorY = top ? frame.bottom : frame.top;
        float minimum = touchRadius * 2;
        float width = Math.max(minimum, Math.min(Math.abs(x - anchorX), left ? anchorX - imageRect.left : imageRect.right - anchorX));
        float height = Math.max(minimum, Math.min(Math.abs(y - anchorY), top ? anchorY - imageRect.top : imageRect.bottom - anchorY));
        float ratio = ratio();
        if (ratio > 0) {
            float maximumHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
            height = Math.min(width / ratio, maximumHeight);
            width = height * ratio;
        }
        frame.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }
}
