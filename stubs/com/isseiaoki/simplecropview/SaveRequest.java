// Stand-in for SimpleCropView's SaveRequest: writes a bitmap to a Uri off the main thread (PNG when
// the Uri's path ends in .png, JPEG otherwise).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveRequest {
    private final Context context;
    private final Bitmap bitmap;

    SaveRequest(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    /** The result arrives on the main looper. */
    public void execute(Uri saveUri, SaveCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (OutputStream out = "file".equals(saveUri.getScheme()) ? new FileOutputStream(saveUri.getPath())
                    : context.getContentResolver().openOutputStream(saveUri)) {
                if (out == null) {
                    throw new IOException("Cannot write " + saveUri);
                }
                String path = String.valueOf(saveUri.getPath());
                // The format follows the path's ending in this stub, unlike SimpleCropView, whose
                // format is set on the request and stays PNG unless changed.
                bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                handler.post(() -> callback.onSuccess(saveUri));
            } catch (Exception error) {
                handler.post(() -> callback.onError(error));
            }
        }).start();
    }
}
