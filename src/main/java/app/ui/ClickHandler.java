/*
 * Click handler for two dialogs, with kind choosing the branch. Kind 0 opens the AdItem's package
 * through an AppLauncher built on the AdDialog's activity. Any other kind removes the colour
 * filter from an ImageView of an EditImageDialog and resets that dialog's pending colour. dialog
 * and target must match the casts of the branch chosen.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;

import ads.AdItem;
import ads.AppLauncher;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Dialog dialog = this.dialog;

        switch (kind) {
            case 0: {
                AdDialog adDialog = (AdDialog) dialog;
                AdItem item = (AdItem) target;
                AppLauncher appLauncher = new AppLauncher(adDialog.activity);
                String packageName = item.packageName;
                appLauncher.openLink(packageName, packageName);
                break;
            }
            default: {
                EditImageDialog editImageDialog = (EditImageDialog) dialog;
                ImageView imageView = (ImageView) target;
                view.startAnimation(AnimationUtils.loadAnimation(editImageDialog.activity, R.anim.scale_press));
                imageView.setColorFilter(null);
                // The tint removal and the pendingColor reset happen together, so the stored
                // colour and the shown image stay in step.
                editImageDialog.pendingColor = -1;
                break;
            }
        }
    }

    /**
     * Unlike the other kind-based listeners here, kind comes last in this constructor's arguments.
     */
    public ClickHandler(Dialog dialog, Object target, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = target;
    }

}
