/*
 * Adapter from TaskRunner.Callback to PathResultAction. finishWithPaths forwards the stored
 * activity and Uri to that action's onAdClosed step.
 */
package app.frame;

import android.net.Uri;

import app.collage.BlurCollageActivity;
import app.util.TaskRunner;

/**
 * Run when the interstitial after a blur-collage save closes: the saved picture opens.
 */
public final class PathResultCallback implements TaskRunner.Callback {
    public final BlurCollageActivity activity;
    public final Uri uri;

    public PathResultCallback(BlurCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void finishWithPaths() {
        new PathResultAction(activity, uri).onAdClosed();
    }
}
