/*
 * Handles clicks for several screens through one listener class: the action number given at
 * construction picks the branch, and the branch casts target to the type it expects.
 */
package app.ui3;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.rm.freedrawview.FreeDrawView;

import ads.ActivityHelper;

import app.gallery.util.DialogUtils;
import app.sticker.data.AppUtils;
import app.ui.BillingDialog;
import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.FramesDialog2;
import app.ui.PaintDialog;
import app.ui.RandomPictureDialog;
import app.ui.RewardDialog;
import app.ui.DialogCallback2;
import app.ui.SettingDialog;
import app.ui.StickerDialog2;

import java.util.ArrayList;

// ============================================================
// Click listeners
// ============================================================

// Shared click listener; the action id picks what a click does with the target.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 have their own branch; any other value falls to the default branch, which
     * expects a StickerDialog2.
     */
    public final int action;
    /**
     * Must match the type the chosen action casts to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdLoader adLoader = (AdLoader) this.target;
                Activity activity = adLoader.activity;
                // Plays the press animation on the clicked view before opening the loader's URL.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_press);
                view.startAnimation(animation);
                ActivityHelper.openUrl(activity, adLoader.url);
                return;
            }
            case 1: {
                CaptionDialog dialog = (CaptionDialog) this.target;
                // Sets both the picker's starting and selected index to the dialog's current font,
                // so the picker opens on the font already in use.
                dialog.fontPicker.initialIndex = dialog.fontPicker.selectedIndex = dialog.fontIndex;
                dialog.fontPicker.show();
                return;
            }
            case 2: {
                FramesDialog2 dialog = (FramesDialog2) this.target;
                DialogUtils.dismissDialog(dialog);
                return;
            }
            case 3: {
                CaptionDialog2 dialog = (CaptionDialog2) this.target;
                Activity activity = dialog.activity;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_press);
                view.startAnimation(animation);
                // Aligns the caption text to the end edge, centred vertically.
                dialog.captionEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                return;
            }
            case 4: {
                PaintDialog dialog = (PaintDialog) this.target;
                FreeDrawView canvas = dialog.canvas;
                // Reapplies the last stroke the canvas can redo.
                canvas.redoLast();
                return;
            }
            case 5: {
                RandomPictureDialog dialog = (RandomPictureDialog) this.target;
                RandomPictureDialog.OnPictureChosenListener callback = dialog.listener;
                // The listener is optional; with none set the dialog is still dismissed. lastIndex
                // must be a valid position in pictures, or get() throws.
                if (callback != null) {
                    int index = dialog.lastIndex;
                    StickerItem chosen = dialog.pictures.get(index);
                    callback.onPictureChosen(index, chosen);
                }
                DialogUtils.dismissDialog(dialog);
                return;
            }
            case 6: {
                SettingDialog dialog = (SettingDialog) this.target;
                Activity activity = dialog.activity;
                ActivityHelper.openStorePage(activity);
                // The store page is opened first, then a thank-you toast is shown.
                AppUtils.showToast(1, 1, activity, "Thank you so much");
                return;
            }
            case 7: {
                RewardDialog dialog = (RewardDialog) this.target;
                int value = RewardDialog.DEFAULT_INDEX;
                // The callback wraps this reward dialog and is handed to a new billing dialog
                // shown on the same activity.
                DialogCallback2 purchaseCallback = new DialogCallback2(dialog);
                Activity activity = dialog.activity;
                new BillingDialog(activity, purchaseCallback).show();
                return;
            }
            default: {
                StickerDialog2 dialog = (StickerDialog2) this.target;
                DialogUtils.dismissDialog(dialog);
                return;
            }
        }
    }

    public ActionClickListener(int action, Object target) {
        super();
        this.action = action;
        this.target = target;
    }
}
