/*
 * A Glide transformation that takes the larger of the width and height scale factors, so the image
 * covers the whole target box. It centres the image horizontally, places it vertically according
 * to mode, and draws it into a pooled ARGB bitmap of exactly the target size. equals, hashCode and
 * the disk key all use width, height and mode together.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Scales an overlay to cover width x height and crops what overflows. The mode says which part of
 * a too-tall image stays: 1 the top, 2 the centre, 3 the bottom. A width or height of 0 keeps the
 * image's own.
 */
public final class ScaleTransformation extends BitmapTransformation {
    private static final String ID = "app.transform.ScaleTransformation";
    private final int width;
    private final int height;
    private final int mode;

    public ScaleTransformation(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int targetWidth = width > 0 ? width : toTransform.getWidth();
        int targetHeight = height > 0 ? height : toTransform.getHeight();
        // Example: a 500x1000 image into 600x600 gives max(1.2, 0.6) = 1.2. It is drawn at
        // 600x1200 with left at 0.
        float scale = Math.max((float) targetWidth / toTransform.getWidth(), (float) targetHeight / toTransform.getHeight());
        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        float left = (targetWidth - scaledWidth) / 2;
        // Continuing the example: mode 1 puts top at 0 and mode 3 at 600 - 1200 = -600. Any other
        // mode, 2 included, puts it at -300. Whatever falls outside the bitmap is cut off.
        float top = mode == 1 ? 0 : mode == 3 ? targetHeight - scaledHeight : (targetHeight - scaledHeight) / 2;
        Bitmap result = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // This keeps the overlay's transparent pixels transparent in the result.
        result.setHasAlpha(true);
        // A null source rectangle draws the whole bitmap into the destination rectangle. The
        // filter flag smooths the pixels when scaling.
        new Canvas(result).drawBitmap(toTransform, null, new RectF(left, top, left + scaledWidth, top + scaledHeight),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScaleTransformation)) {
            return false;
        }
        ScaleTransformation other = (ScaleTransformation) o;
        return other.width == width && other.height == height && other.mode == mode;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + width * 100000 + height * 10 + mode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Example key: the ID followed by "600x600/2".
        messageDigest.update((ID + width + "x" + height + "/" + mode).getBytes(CHARSET));
    }
}
