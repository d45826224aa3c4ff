/*
 * Ends an editor activity with RESULT_OK and the saved image's path in the "newpath" extra once an
 * ad closes or a task finishes. The type of data decides the host: a Uri[] goes with a
 * FrameActivity and a single Uri with a BlurCollageActivity. A mismatched pair fails with
 * ClassCastException. Each path dismisses the progress dialog before finishing.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ui.AdDialog;
import app.util.TaskRunner;
import app.gallery.util.DialogUtils;
import app.collage.BlurCollageActivity;

public final class FinishWithResultListener implements TaskRunner.Callback, AdDialog.AdListener {
    public final Activity activity;
    public final Object data;

    public FinishWithResultListener(Activity activity, Object data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onAdClosed() {
        // The frame editor hands over a Uri[] (MultiRunnable) and finishes through finishWithPaths.
        if (data instanceof Uri[]) {
            finishWithPaths();
            return;
        }
        BlurCollageActivity host = (BlurCollageActivity) activity;
        Uri item = (Uri) this.data;
        DialogUtils.dismissDialog(host.progressDialog);
        host.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", item.getPath()));
        host.finish();
    }

    @Override
    public void finishWithPaths() {
        FrameActivity host = (FrameActivity) activity;
        Uri[] item = (Uri[]) this.data;
        DialogUtils.dismissDialog(host.processingDialog);
        // Only the first element is read; an empty array throws ArrayIndexOutOfBoundsException.
        host.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", item[0].getPath()));
        host.finish();
    }
}
