/*
 * Handles clicks for several dialogs, and kind chooses both the action and the dialog class that
 * the held Dialog is cast to. Kind 0 moves CaptionDialog's text to bottom-centre and kind 4
 * selects PaintDialog's normal brush. Kind 2 turns CaptionDialog2's caption into a bitmap, hands
 * it on and saves the text and font. Kinds 1 and 3 and any other value only dismiss
 * FileDetailDialog, StickerDialog or RandomPhotoDialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.weddingpictureframes.R;

import app.gallery.util.DialogUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0: {
                final CaptionDialog self = (CaptionDialog) dialog;
                self.textGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                v.startAnimation(AnimationUtils.loadAnimation(self.activity, R.anim.scale_press));
                self.input.setGravity(self.textGravity);
                // The cast needs the input's parent to be a LinearLayout, and setting
                // params.gravity positions the whole field within that parent. setGravity
                // positions only the text inside the field.
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) self.input.getLayoutParams();
                params.gravity = self.textGravity;
                self.input.setLayoutParams(params);
                break;
            }
            case 1: {
                final FileDetailDialog self = (FileDetailDialog) dialog;
                DialogUtils.dismissDialog(self);
                break;
            }
            case 2: {
                final CaptionDialog2 self = (CaptionDialog2) dialog;
                // Any exception skips the remaining steps, the callback and both saves. Focus is then
                // restored and the dialog stays open with the caption, so it is not lost.
                try {
                    self.captionEdit.clearComposingText();
                    self.captionEdit.setFocusable(false);
                    self.captionEdit.setFocusableInTouchMode(false);
                    self.captionEdit.setDrawingCacheEnabled(true);
                    // setDrawingCacheEnabled(false) on the next line destroys the cache, so the
                    // bitmap is copied first. If getDrawingCache returns null, createBitmap throws
                    // and the catch below handles it.
                    final Bitmap createBitmap = Bitmap.createBitmap(self.captionEdit.getDrawingCache());
                    self.captionEdit.setDrawingCacheEnabled(false);
                    // The listener receives the bitmap before focus is restored and before
                    // anything is saved, so an exception here also skips both saves.
                    self.listener.onBitmapReady(createBitmap);
                    self.captionEdit.setFocusable(true);
                    self.captionEdit.setFocusableInTouchMode(true);
                    // The recent-text list and the "KEY_FONTNAME2" font preference are written
                    // only after the bitmap has been delivered.
                    RecentTextDialog.saveRecentText(self.activity, self.captionEdit.getText().toString());
                    self.prefs.putString("KEY_FONTNAME2", self.fontName);
                } catch (final Exception ex) {
                    self.captionEdit.setFocusable(true);
                    self.captionEdit.setFocusableInTouchMode(true);
                    break;
                }
                // Reached only when the whole try block completed, because the catch leaves the
                // switch with its own break.
                DialogUtils.dismissDialog(self);
                break;
            }
            case 3: {
                final StickerDialog self = (StickerDialog) dialog;
                DialogUtils.dismissDialog(self);
                break;
            }
            case 4: {
                final PaintDialog self = (PaintDialog) dialog;
                // Exactly one brush shows a 1.0 border, marking it as selected, and the canvas
                // stroke switches to mediumSize. Kind 2 in SwitchClickListener2 does the same for
                // the small brush.
                self.brushSmall.setBorderWidth(0.0f);
                self.brushLarge.setBorderWidth(0.0f);
                self.brushNormal.setBorderWidth(1.0f);
                self.canvas.setPaintWidthDp(self.mediumSize);
                break;
            }
            default: {
                final RandomPhotoDialog self = (RandomPhotoDialog) dialog;
                DialogUtils.dismissDialog(self);
                break;
            }
        }
    }
}
