/*
 * Kind 1 blocks with sleeps and hands its result back through the Handler passed as argument, so
 * it is meant for a worker thread. It reaches views only through runOnUiThread apart from drawing
 * the panel. Kind 0 and the default kind change views and show dialogs directly, so they must run
 * on the main thread. Each run() performs exactly one branch and then returns.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.InterstitialHelper;
import app.frame.FinishWithResultListener;
import app.frame.GridCollageActivity;
import app.frame.FrameActivity;
import app.frame.PhotoLoadAction;
import app.gallery.util.UriUtils;
import app.media.MediaHelper;
import app.sticker.data.AppUtils;
import app.view.util.SaveResultTask;

/**
 * Runs one of three unrelated jobs chosen by kind. 0 refreshes a FramesDialog2 after its photos
 * load, 1 captures and saves the GridCollageActivity panel, and any other value finishes a
 * FrameActivity save. target and argument must have the types that kind casts to, or run()
 * throws ClassCastException.
 */
public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FramesDialog2 framesDialog = (FramesDialog2) this.target;
                FrameData frame = (FrameData) this.argument;
                // The progress bar is hidden (8 is View.GONE) whether or not any photos arrived.
                androidx.activity.AppGlobals.setVisibility(framesDialog, R.id.progressBar, 8);
                TextView messageView = (TextView) framesDialog.findViewById(R.id.tvwMes);
                // Without the message view the empty check is skipped, and the grid is shown even
                // with no photos.
                if (messageView != null) {
                    if (framesDialog.photos.size() == 0) {
                        messageView.setVisibility(View.VISIBLE);
                        // The two favourite ids get "No items in", a line break and the frame's
                        // name, and any other id with no photos gets the retry message. This
                        // return leaves the grid hidden and currentKey and entries unchanged.
                        messageView.setText(frame.id.equals("ID_FRAME_FAVORITE") || frame.id.equals("ID_TATTOO_FAVORITE") ? "No items in\n" + frame.name : "Cannot get content, please try again.");
                        return;
                    }
                    messageView.setVisibility(View.GONE);
                }
                androidx.activity.AppGlobals.setVisibility(framesDialog.grid, 0);
                // The adapter is created once on the first non-empty load and reused after that,
                // so later runs only notify it.
                if (framesDialog.adapter == null) {
                    FramesDialog2.FramesAdapter newAdapter = framesDialog.new FramesAdapter();
                    framesDialog.adapter = newAdapter;
                    framesDialog.grid.setAdapter(newAdapter);
                }
                if (framesDialog.adapter != null) {
                    framesDialog.adapter.notifyDataSetChanged();
                }
                // This compares against the previous key before currentKey is overwritten below,
                // so the scroll-and-reload task is posted only when a different frame than last
                // time is shown.
                if (!framesDialog.currentKey.equals(frame.id)) {
                    framesDialog.grid.post(new androidx.appcompat.widget.ScrollAndReloadRunnable(1, framesDialog));
                }
                boolean found = false;
                framesDialog.currentKey = frame.id;
                // entries holds one FrameEntry per key, and the linear search adds a new one only
                // when the key is absent, so loading the same frame again adds no duplicate.
                for (FramesDialog2.FrameEntry frameEntry : framesDialog.entries) {
                    if (frameEntry.key.equals(framesDialog.currentKey)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    String keyToCheck = framesDialog.currentKey;
                    framesDialog.entries.add(new FramesDialog2.FrameEntry(keyToCheck));
                }
                return;
            }
            case 1: {
                GridCollageActivity photoGridActivity = (GridCollageActivity) this.target;
                // The Handler passed in is where the save result is posted once capture and saving
                // finish.
                Handler mainHandler = (Handler) this.argument;
                // The panel is looked up lazily on the first capture and cached on the activity.
                if (photoGridActivity.mainPanel == null) {
                    photoGridActivity.mainPanel = (FrameLayout) photoGridActivity.findViewById(R.id.mainpanel);
                }
                // This stays null if measuring, drawing or allocation fails; the save step below is
                // then skipped and the failure is reported.
                Bitmap captureBitmap = null;
                try {
                    // The drawing cache is switched on only for the capture and switched off again
                    // on both the success and the failure path.
                    photoGridActivity.mainPanel.setDrawingCacheEnabled(true);
                    photoGridActivity.mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    // runOnUiThread from a worker thread only queues this step, and the 500 ms
                    // sleep after it gives the queued step time to run before the panel is drawn.
                    photoGridActivity.runOnUiThread(new androidx.activity.UiStepRunnable(4, photoGridActivity));
                    int width = photoGridActivity.mainPanel.getMeasuredWidth();
                    int height = photoGridActivity.mainPanel.getMeasuredHeight();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // If the measured width or height is 0, createBitmap throws, the catch below
                    // handles it, and captureBitmap stays null so a failure is reported.
                    captureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas screenCanvas = new Canvas(captureBitmap);
                    // The panel is laid out at the origin with its measured size so it draws fully
                    // into the bitmap's top-left corner.
                    photoGridActivity.mainPanel.layout(0, 0, width, height);
                    photoGridActivity.mainPanel.draw(screenCanvas);
                    // Upscale captures shorter than 1440 px, keeping the aspect ratio
                    if (captureBitmap != null && captureBitmap.getHeight() < 1440) {
                        // Example: a 1080 x 1200 capture gives scaleFactor 1.2 and becomes 1296 x
                        // 1440, with the width truncated by the int cast.
                        float scaleFactor = (float) 1440 / captureBitmap.getHeight();
                        float scaledWidth = (float) captureBitmap.getWidth() * scaleFactor;
                        // With filter set to false the upscaled image is resampled without
                        // smoothing.
                        captureBitmap = Bitmap.createScaledBitmap(captureBitmap, (int) scaledWidth, 1440, false);
                    }
                    photoGridActivity.mainPanel.setDrawingCacheEnabled(false);
                    photoGridActivity.runOnUiThread(new androidx.lifecycle.CaptureRestoreRunnable(1, photoGridActivity));
                } catch (OutOfMemoryError | Exception outOfMemoryError) {
                    outOfMemoryError.printStackTrace();
                    photoGridActivity.mainPanel.setDrawingCacheEnabled(false);
                    photoGridActivity.runOnUiThread(new androidx.lifecycle.CaptureRestoreRunnable(1, photoGridActivity));
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (captureBitmap != null) {
                    GridCollageActivity photoGridActivity2 = photoGridActivity.activity;
                    // The folder path is read first and the folder is created before saveBitmap
                    // writes into it.
                    String saveFolder = androidx.activity.AppGlobals.getSaveFolder(photoGridActivity.getBaseContext());
                    androidx.activity.AppGlobals.createSaveFolder(photoGridActivity.getBaseContext());
                    Uri uri = UriUtils.saveBitmap(photoGridActivity2, saveFolder, photoGridActivity.savedName, captureBitmap);
                    // The outcome reaches the UI only through mainHandler via SaveResultTask(1),
                    // with a null Uri standing for a failed capture.
                    mainHandler.post(new SaveResultTask(1, photoGridActivity, uri));
                } else {
                    mainHandler.post(new SaveResultTask(1, photoGridActivity, null));
                }
                return;
            }
            default: {
                FrameActivity photoEditorActivity = (FrameActivity) this.target;
                // The argument is an array whose first element is the saved Uri, and a null there
                // means the save failed.
                Uri[] outUri = (Uri[]) this.argument;
                if (outUri[0] != null) {
                    photoEditorActivity.setSaveVisible(true);
                    // With useActivityForResult set, the editor finishes with the saved Uri; otherwise the
                    // saved image is opened. Either way an interstitial is shown first when one is
                    // ready, or an AdDialog that carries the same follow-up action.
                    if (photoEditorActivity.useActivityForResult) {
                        // When androidx.lifecycle.f0_2.h is set, the editor finishes with the
                        // result right away and no ad step runs.
                        if (androidx.lifecycle.f0_2.h) {
                            new FinishWithResultListener(photoEditorActivity, outUri).finishWithPaths();
                            return;
                        }
                        InterstitialHelper interstitialHelper = photoEditorActivity.interstitial;
                        if (interstitialHelper == null || !interstitialHelper.isReady()) {
                            new AdDialog(photoEditorActivity.activity, new FinishWithResultListener(photoEditorActivity, outUri)).show();
                            return;
                        } else {
                            // The follow-up is attached as the interstitial's listener before the
                            // ad is shown.
                            photoEditorActivity.interstitial.listener = new FinishWithResultListener(photoEditorActivity, outUri);
                            InterstitialAd ad = photoEditorActivity.interstitial.ad;
                            if (ad != null) {
                                ad.show(photoEditorActivity.interstitial.activity);
                            }
                            return;
                        }
                    }
                    if (androidx.lifecycle.f0_2.h) {
                        // openPath receives only the path component of the saved Uri.
                        MediaHelper.openPath(photoEditorActivity.activity, outUri[0].getPath());
                        return;
                    }
                    InterstitialHelper interstitialHelper2 = photoEditorActivity.interstitial;
                    if (interstitialHelper2 == null || !interstitialHelper2.isReady()) {
                        new AdDialog(photoEditorActivity.activity, new PhotoLoadAction(photoEditorActivity, outUri)).show();
                        return;
                    } else {
                        photoEditorActivity.interstitial.listener = new PhotoLoadAction(photoEditorActivity, outUri);
                        InterstitialAd ad = photoEditorActivity.interstitial.ad;
                        if (ad != null) {
                            ad.show(photoEditorActivity.interstitial.activity);
                        }
                        return;
                    }
                }
                // Reached only when outUri[0] is null; the save control is hidden and a
                // save-failed toast is shown.
                photoEditorActivity.setSaveVisible(false);
                AppUtils.showToast(0, 3, photoEditorActivity.getBaseContext(), photoEditorActivity.getString(R.string.savefail));
                return;
            }
        }
    }
}
