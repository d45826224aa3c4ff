/*
 * A Glide transformation that copies all pixels into an int array, blurs rows and then columns
 * with a running-sum box filter, and writes the result into a pooled bitmap of the same size.
 * equals, hashCode and the disk cache key depend only on the radius. Glide therefore treats two
 * instances with the same radius as the same transformation, whatever Context was passed.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Blurs a bitmap in plain Java (no RenderScript): three passes of a box blur of the given radius
 * (0 to 25; 0 leaves the image as it is).
 */
public final class BlurTransformation extends BitmapTransformation {
    private static final String ID = "app.transform.BlurTransformation";
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius > 0) {
            int[] transposed = new int[pixels.length];
            // Each blurRows call blurs rows and writes them transposed. The second call therefore
            // blurs the original columns and transposes back, so after each pass pixels is in
            // normal layout again. Three box passes together approximate a Gaussian blur.
            for (int pass = 0; pass < 3; pass++) {
                blurRows(pixels, transposed, width, height);
                blurRows(transposed, pixels, height, width);
            }
        }
        // outWidth and outHeight are ignored, so the result keeps the source size. setPixels
        // overwrites every pixel, so no earlier content of the pooled bitmap remains.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each pixel of a row with its radius neighbours on both sides; writes transposed. */
    private void blurRows(int[] in, int[] out, int width, int height) {
        // Example: with radius 1 the window is 3 pixels wide. Sums are divided by the full window
        // even at the edges, because clamped indices repeat the edge pixel instead of shrinking
        // the window.
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // This primes the sums for x = 0. Positions left of the row, or right of it when
                // the row is shorter than the radius, take the nearest edge pixel.
                int c = in[row + Math.min(Math.max(i, 0), width - 1)];
                // Alpha is read with >>> so the top byte comes out as 0 to 255 instead of being
                // sign-extended.
                a += c >>> 24;
                r += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                // Each channel's sum is divided with truncation. The window then slides one step:
                // the pixel entering on the right is added and the one leaving on the left is
                // removed. Example for one channel of row 0, 30, 60 at radius 1: the start sum
                // 0+0+30 gives 10; adding 60 and removing 0 gives 90, so 30; adding the clamped 60
                // and removing 0 gives 150, so 50.
                out[x * height + y] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                int added = in[row + Math.min(x + radius + 1, width - 1)];
                int removed = in[row + Math.max(x - radius, 0)];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xFF) - ((removed >> 16) & 0xFF);
                g += ((added >> 8) & 0xFF) - ((removed >> 8) & 0xFF);
                b += (added & 0xFF) - (removed & 0xFF);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius 10, for example, feeds the ID followed by "10". Instances with the same radius
        // share cached results, and different radii never share them.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
