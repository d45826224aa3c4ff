/*
 * Renders the frame editor's main panel to a bitmap, writes it to storage and posts a
 * MultiRunnable with the result through the handler. Capture is tried three ways in turn, each
 * catching OutOfMemoryError and other exceptions. It first draws the panel at its current size,
 * then copies its drawing cache, then lays it out at the fallback view's or its measured size and
 * draws again. A capture under 1440 pixels tall is scaled up to that height.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.activity.AppGlobals;
import app.gallery.util.UriUtils;
import app.ui.MultiRunnable;
import com.atsdev.weddingpictureframes.R;

public final class SaveBitmapTask implements Runnable {
    public final FrameActivity host;
    public final Uri[] outUris;
    public final Handler handler;

    public SaveBitmapTask(FrameActivity host, Uri[] outUris, Handler handler) {
        this.host = host;
        this.outUris = outUris;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        FrameActivity h = this.host;
        // mainPanel is looked up only if it is not set yet, and kept for later runs.
        if (h.mainPanel == null) {
            h.mainPanel = h.findViewById(R.id.mainpanelc);
        }
        try {
            // A panel that has not been laid out has zero size, and createBitmap then throws
            // IllegalArgumentException; bitmap stays null for the next try.
            bitmap = Bitmap.createBitmap(h.mainPanel.getWidth(), h.mainPanel.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            h.mainPanel.draw(c);
        } catch (OutOfMemoryError  e) {
            e.printStackTrace();
        }   catch (Exception e) {
            e.printStackTrace();
        }

        // Second try copies the drawing cache.
        if (bitmap == null) {
            try {
                h.mainPanel.setDrawingCacheEnabled(true);
                h.mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // getDrawingCache can return null; the exception from copying it is caught and
                // bitmap stays null.
                Bitmap cache = h.mainPanel.getDrawingCache();
                bitmap = Bitmap.createBitmap(cache);
                h.mainPanel.setDrawingCacheEnabled(false);
            } catch (OutOfMemoryError  e) {
                e.printStackTrace();
            }   catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            int measuredHeight;
            int measuredWidth;
            try {
                if (h.fallbackView != null) {
                    measuredWidth = h.fallbackView.getWidth();
                    measuredHeight = h.fallbackView.getHeight();
                } else {
                    measuredWidth = h.mainPanel.getMeasuredWidth();
                    measuredHeight = h.mainPanel.getMeasuredHeight();
                }
                bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                // layout forces the panel to the chosen size before drawing, so the draw covers
                // the whole bitmap.
                h.mainPanel.layout(0, 0, measuredWidth, measuredHeight);
                h.mainPanel.draw(c);
            } catch (OutOfMemoryError  e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A 540 × 720 capture gives ratio 2.0 and becomes 1080 × 1440; taller captures are kept as
        // they are. Scaling runs without filtering.
        if (bitmap != null && bitmap.getHeight() < 1440) {
            int newHeight = 1440;
            float ratio = ((float) newHeight) / ((float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * ratio), newHeight, false);
        }
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Without saveTo the folder comes from AppGlobals.getSaveFolder; otherwise it is built from
        // saveTo and "/".
        if (h.saveTo == null) {
            String fileName = AppGlobals.getSaveFolder(h.getBaseContext());
            AppGlobals.createSaveFolder(h.getBaseContext());
            // The Uri goes into index 0 of the array that MultiRunnable receives below.
            this.outUris[0] = UriUtils.saveBitmap(h.activity, fileName, h.sessionId, bitmap);
        } else {
            this.outUris[0] = UriUtils.saveBitmap(h.activity, h.saveTo + "/", h.sessionId, bitmap);
        }
        // The follow-up runs on the handler's thread only after the save call has returned.
        handler.post(new MultiRunnable(2, h, outUris));
    }
}
