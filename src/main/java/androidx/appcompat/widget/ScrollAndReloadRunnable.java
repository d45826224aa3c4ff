/*
 * Either restores a saved scroll position in the frames or sticker dialog, or tries the grid
 * collage's overlay load again. kind picks the branch and fixes what the target must be: kind 1 a
 * FramesDialog2, kind 2 a StickerDialog2, and anything else a ThumbLoadCallback whose host is the
 * GridCollageActivity. The reload uses the selected picture's backup URL and sends its failures to
 * an ImageLoadFailCallback built on the same callback.
 */
package androidx.appcompat.widget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.frame.GridCollageActivity;
import app.frame.ImageLoadFailCallback;
import app.frame.ThumbLoadCallback;
import app.transform.ScaleTransformation;
import app.ui.FramesDialog2;
import app.ui.StickerDialog2;

/**
 * Kinds 1 and 2 scroll the frames grid / the sticker grid back to the position saved for the
 * shown key; kind 3 loads the grid collage's overlay again from the backup server.
 */
public final class ScrollAndReloadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollAndReloadRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                FramesDialog2 dialog = (FramesDialog2) target;
                // A linear search finds the entry saved under the current key. The first match
                // wins, and if nothing matches the grid is not scrolled.
                for (FramesDialog2.FrameEntry entry : dialog.entries) {
                    if (dialog.currentKey.equals(entry.key)) {
                        dialog.grid.setSelection(entry.position);
                        break;
                    }
                }
                break;
            }
            case 2: {
                StickerDialog2 dialog = (StickerDialog2) target;
                for (StickerDialog2.StickerEntry entry : dialog.history) {
                    if (dialog.currentKey.equals(entry.key)) {
                        dialog.stickerGrid.setSelection(entry.position);
                        break;
                    }
                }
                break;
            }
            default: {
                // Any kind other than 1 and 2 is the reload, and it needs a ThumbLoadCallback as
                // its target.
                ThumbLoadCallback callback = (ThumbLoadCallback) target;
                GridCollageActivity host = callback.host;
                // With the application context, the Glide request is tied to the app and not to
                // the activity's lifecycle. The main panel's width and height for
                // ScaleTransformation are read at the moment this runs.
                Glide.with(host.getApplicationContext())
                        .load(host.selectedPicture.getBackupUrl())
                        .override(Target.SIZE_ORIGINAL)
                        .priority(Priority.HIGH)
                        .listener(new ImageLoadFailCallback(callback))
                        .apply(RequestOptions.bitmapTransform(new ScaleTransformation(
                                host.mainPanel.getWidth(), host.mainPanel.getHeight(), host.cropType)))
                        .into(host.overlayView);
                break;
            }
        }
    }
}
