/*
 * Routes clicks from several dialogs through one listener: the constructor's integer picks both
 * the branch in onClick and the class the stored Dialog is cast to. The branches align caption
 * text, offer a chooser for a file's parent folder, dismiss a favorites dialog, preset and show a
 * font picker, or select the large paint brush.
 */
package app.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.atsdev.weddingpictureframes.R;

import app.gallery.util.DialogUtils;

import java.io.File;

public final class DialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Must match the dialog's class: 0 needs CaptionDialog, 1 FileDetailDialog, 2 FavoritesDialog,
     * 3 CaptionDialog2, and any other value PaintDialog. A mismatched pair throws
     * ClassCastException at the cast.
     */
    public final int actionId;

    public DialogClickListener2(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                    CaptionDialog owner = (CaptionDialog) this.dialog;
                    // The gravity is applied both to the text inside the input and to the input's
                    // own layout gravity, so the text and the field both move to the bottom-end
                    // corner.
                    owner.textGravity = Gravity.END | Gravity.BOTTOM;
                    Animation anim = AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press);
                    v.startAnimation(anim);
                    owner.input.setGravity(owner.textGravity);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.input.getLayoutParams();
                    params.gravity = owner.textGravity;
                    owner.input.setLayoutParams(params);
                    break;
                }
            case 1: {
                    FileDetailDialog detailDialog = (FileDetailDialog) this.dialog;
                    File file = detailDialog.file;
                    // A null file ends the click without doing anything.
                    if (file != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setDataAndType(Uri.parse(file.getParent()), "resource/folder");
                        detailDialog.activity.startActivity(Intent.createChooser(intent, "Open folder"));
                    }
                    break;
                }
            case 2: {
                    FavoritesDialog folderDialog = (FavoritesDialog) this.dialog;
                    DialogUtils.dismissDialog(folderDialog);
                    break;
                }
            case 3: {
                    CaptionDialog2 captionDialog = (CaptionDialog2) this.dialog;
                    // Both indices start at the caption's font, so the picker opens with that font
                    // highlighted.
                    captionDialog.fontDialog.initialIndex = captionDialog.fontDialog.selectedIndex = captionDialog.fontIndex;
                    captionDialog.fontDialog.show();
                    break;
                }
            default: {
                    PaintDialog paintDialog = (PaintDialog) this.dialog;
                    // Only the large brush gets a border, which marks it as selected while the
                    // canvas stroke width switches to largeSize.
                    paintDialog.brushSmall.setBorderWidth(0.0f);
                    paintDialog.brushNormal.setBorderWidth(0.0f);
                    paintDialog.brushLarge.setBorderWidth(1.0f);
                    paintDialog.canvas.setPaintWidthDp(paintDialog.largeSize);
                    break;
                }
        }
    }
}
