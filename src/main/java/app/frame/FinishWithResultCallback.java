/*
 * Adapter from TaskRunner.Callback to FinishWithResultListener. finishWithPaths forwards the
 * stored activity and Uri to that listener's onAdClosed step.
 */
package app.frame;

import android.net.Uri;

import app.collage.BlurCollageActivity;
import app.util.TaskRunner;

/**
 * Run when the interstitial after a blur-collage save closes, in result mode: the editor finishes
 * and hands back the saved path.
 */
public final class FinishWithResultCallback implements TaskRunner.Callback {
    public final BlurCollageActivity activity;
    public final Uri uri;

    public FinishWithResultCallback(BlurCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void finishWithPaths() {
        // A new listener is built on each call. It holds no state beyond these two fields.
        new FinishWithResultListener(activity, uri).onAdClosed();
    }
}
