/*
 * Handles clicks for several screens, and kind chooses both the action and the class that target
 * is cast to. Kinds 0 and 2 change a setting in place: caption gravity and the small paint brush.
 * Kinds 1, 3 and 4 notify a listener where there is one and dismiss their dialog. Kind 5 rotates
 * the crop view by 90 degrees. Any other kind saves a BlurCollageActivity collage, first asking
 * whether to replace when a file with the session's name already exists.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.collage.BlurCollageActivity;
import app.collage.FileChooserCallback;
import app.gallery.util.DialogUtils;
import app.gallery.util.FileUtils;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_Photo;
import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.util.List;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0: {
                final CaptionDialog self = (CaptionDialog) target;
                self.textGravity = Gravity.BOTTOM;
                v.startAnimation(AnimationUtils.loadAnimation(self.activity, R.anim.scale_press));
                self.input.setGravity(self.textGravity);
                // The same field-and-layout gravity update as kind 0 in DialogClickListener,
                // except that only BOTTOM is set, so horizontal placement falls back to the
                // default.
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) self.input.getLayoutParams();
                params.gravity = self.textGravity;
                self.input.setLayoutParams(params);
                break;
            }
            case 1: {
                final CaptionDialog2 self = (CaptionDialog2) target;
                // The cancel callback is optional; the dialog is dismissed whether or not a
                // listener is set.
                if (self.listener != null) {
                    self.listener.onCancel();
                }
                DialogUtils.dismissDialog(self);
                break;
            }
            case 2: {
                final PaintDialog self = (PaintDialog) target;
                self.brushNormal.setBorderWidth(0.0f);
                self.brushLarge.setBorderWidth(0.0f);
                // The small brush gets the only 1.0 border and the canvas stroke becomes
                // smallSize; the other two brush borders are cleared.
                self.brushSmall.setBorderWidth(1.0f);
                self.canvas.setPaintWidthDp(self.smallSize);
                break;
            }
            case 3: {
                final RandomPhotoDialog self = (RandomPhotoDialog) target;
                if (self.callback != null) {
                    // A real selection is reported only when currentIndex is not -1 and the list
                    // is non-null and non-empty. For example, index 2 with five photos reports (2,
                    // photos.get(2)), and every other case reports (-1, null).
                    if (self.currentIndex != -1) {
                        final List<Note_Photo> photos = self.photos;
                        if (photos == null || photos.size() <= 0) {
                            self.callback.onPhotoSelected(-1, null);
                        } else {
                            final int currentIndex = self.currentIndex;
                            self.callback.onPhotoSelected(currentIndex, self.photos.get(currentIndex));
                        }
                    } else {
                        self.callback.onPhotoSelected(-1, null);
                    }
                }
                // Dismissal happens even when callback is null, so closing never depends on a
                // listener being attached.
                DialogUtils.dismissDialog(self);
                break;
            }
            case 4: {
                final SettingDialog self = (SettingDialog) target;
                DialogUtils.dismissDialog(self);
                break;
            }
            case 5: {
                final CropImageView cropView = ((Crop_Activity) target).cropImageView;
                // Each click adds a further 90-degree turn to the crop view's current rotation.
                cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            }
            default: {
                final BlurCollageActivity self = (BlurCollageActivity) target;
                // The path is the save folder joined directly to sessionId. A match opens a
                // ConfirmDialog that offers Replace or Save to new photo, with FileChooserCallback
                // handling the choice.
                if (FileUtils.fileExists(androidx.activity.AppGlobals.getSaveFolder(self.getBaseContext()) + self.sessionId)) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(self, new FileChooserCallback(self));
                    confirmDialog.show();
                    confirmDialog.setIconDrawable(R.drawable.ico_download_white_btn);
                    confirmDialog.setContentText(self.getString(R.string.ReplacePhotoQuestion));
                    // The title is the session id, a line break, and the already-existed text;
                    // AdLoader handles taps on it.
                    confirmDialog.setClickableTitle(self.sessionId + " \n" + self.getString(R.string.alreadyexisted), new AdLoader(self));
                    confirmDialog.setPositiveText(self.getString(R.string.Replace));
                    confirmDialog.setNegativeText(self.getString(R.string.Savetonewphoto));
                    break;
                }
                // When no file of that name exists, the collage is saved straight away without
                // asking.
                self.saveCollage();
                break;
            }
        }
    }
}
