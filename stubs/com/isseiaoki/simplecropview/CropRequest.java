// Stand-in for SimpleCropView's CropRequest: crops the view's bitmap to its frame.
package com.isseiaoki.simplecropview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.callback.CropCallback;

public final class CropRequest {
    private final CropImageView view;
    private final Uri sourceUri;

    CropRequest(CropImageView view, Uri sourceUri) {
        this.view = view;
        this.sourceUri = sourceUri;
    }

    /** The result arrives later on the main looper. */
    public void execute(CropCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            // Crops on the calling thread, unlike SimpleCropView, which crops on a background
            // thread.
            android.graphics.Bitmap cropped = view.cropToFrame(sourceUri);
            handler.post(() -> callback.onSuccess(cropped));
        } catch (Exception error) {
            handler.post(() -> callback.onError(error));
        }
    }
}
