/*
 * Runnable with two jobs, chosen by kind. Kind 0 retries a RandomPhotoDialog photo from the
 * Note_Photo backup URL through Glide, and its DrawableLoadCallback hides the loading view. The
 * default kind finishes a save in BlurCollageActivity with the Uri as data. It shows the layers'
 * edit views again and marks the save state. Depending on useActivityResult and
 * androidx.lifecycle.f0_2.h, it then returns the path, opens it, or goes through an interstitial
 * or AdDialog first. Every path ends with captionView visible again.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;
import com.bean.Note_Photo;

import app.collage.BlurCollageActivity;
import app.frame.FinishWithResultCallback;
import app.frame.FinishWithResultListener;
import app.frame.PathResultAction;
import app.frame.PathResultCallback;
import app.gallery.util.DialogUtils;
import app.sticker.data.AppUtils;
import app.ads.InterstitialHelper;
import app.media.MediaHelper;

public final class MediaTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public MediaTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }


    @Override public final void run() {
        switch (kind) {
            case 0:
                PhotoLoadCallback2 action = (PhotoLoadCallback2) target;
                Note_Photo note_photo = (Note_Photo) data;
                Log.e("AAA", "Load sever 2 : " + note_photo.getBackupUrl());

                RandomPhotoDialog dialog = action.owner;
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(dialog.activity.getApplicationContext());

                var requestBuilder = requestManager
                    .load(note_photo.getBackupUrl());
                    // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image loads at its
                    // own size and then centerInside fits it into photoView.
                    requestBuilder.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .centerInside()

                    .listener(new DrawableLoadCallback(action))
                    .into(dialog.photoView);
                break;
            default:
                BlurCollageActivity ctx = (BlurCollageActivity) target;
                Uri uri = (Uri) data;
                ctx.currentLayout.getLayers();
                // Each layer's edit view is set visible again. A layer whose getEditView throws
                // NullPointerException is skipped, and the rest are still processed.
                for (FrameLayer layer : ctx.currentLayout.getLayers()) {
                    try {
                        layer.getEditView(ctx.activity).setVisibility(View.VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
                if (uri != null) {
                    // A non-null Uri means the save succeeded.
                    ctx.setSavedState(true);
                    if (ctx.useActivityResult) {
                        // In this branch the progress dialog is dismissed, "newpath" carries the
                        // saved file's path back to the caller, and the activity finishes.
                        if (androidx.lifecycle.f0_2.h) {
                            DialogUtils.dismissDialog(ctx.progressDialog);

                            Intent intent = new Intent().putExtra("newpath", uri.getPath());
                            ctx.setResult(Activity.RESULT_OK, intent);
                            ctx.finish();

                            androidx.activity.AppGlobals.setVisibility(ctx.captionView, View.VISIBLE);
                            return;
                        } else {
                            InterstitialHelper mHelper = ctx.interstitialHelper;
                            // A ready interstitial shows first, and FinishWithResultCallback
                            // returns the result afterwards. This branch does not return, so it
                            // reaches the captionView line at the end.
                            if (mHelper != null && mHelper.isReady()) {
                                mHelper.listener = new FinishWithResultCallback(ctx, uri);
                                if (mHelper.ad != null) {
                                    mHelper.ad.show(mHelper.activity);
                                }
                            } else {
                                // Without a ready interstitial, an AdDialog is shown instead, with
                                // FinishWithResultListener as its follow-up.
                                AdDialog adDialog = new AdDialog(ctx.activity,
                                    new FinishWithResultListener(ctx, uri));
                                adDialog.show();
                                androidx.activity.AppGlobals.setVisibility(ctx.captionView, View.VISIBLE);
                                return;
                            }
                        }
                    } else {
                        if (androidx.lifecycle.f0_2.h) {
                            // When the activity was not started for a result, the saved path is
                            // opened directly, or after an ad through PathResultCallback or
                            // PathResultAction.
                            MediaHelper.openPath(ctx.activity, uri.getPath());
                            androidx.activity.AppGlobals.setVisibility(ctx.captionView, View.VISIBLE);
                            return;
                        } else {
                            InterstitialHelper mHelper = ctx.interstitialHelper;
                            if (mHelper != null && mHelper.isReady()) {
                                mHelper.listener = new PathResultCallback(ctx, uri);
                                if (mHelper.ad != null) {
                                    mHelper.ad.show(mHelper.activity);
                                }
                            } else {
                                AdDialog adDialog = new AdDialog(ctx.activity, new PathResultAction(ctx, uri));
                                adDialog.show();
                                androidx.activity.AppGlobals.setVisibility(ctx.captionView, View.VISIBLE);
                                return;
                            }
                        }
                    }
                } else {
                    // A null Uri marks the save as failed and shows the savefail string as a
                    // toast.
                    ctx.setSavedState(false);
                    AppUtils.showToast(0, 3, ctx.getBaseContext(), ctx.getString(R.string.savefail));
                }
                androidx.activity.AppGlobals.setVisibility(ctx.captionView, View.VISIBLE);
                break;
        }
    }
}
