/*
 * One listener class serves several dialogs: kind picks the branch in onClick, and target is cast
 * to the type that branch needs, so a kind paired with the wrong target throws ClassCastException
 * on the first tap.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.gallery.util.DialogUtils;
import app.view.util.ViewUtils;
import com.atsdev.weddingpictureframes.R;
import gradient.GradientUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * kind 2 closes an EditTextDialog (tap outside its panel), 3 gives CaptionDialog2's text a random
 * two-colour gradient, 4 closes a PaintDialog and 5 opens an EditTextDialog that adds a text to a
 * RecentTextDialog. Any other kind cancels the RewardDialog behind a RewardAdCallback, so its
 * listener hears onCancelled.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                DialogUtils.dismissDialog((EditTextDialog) target);
                break;
            case 3: {
                CaptionDialog2 caption = (CaptionDialog2) target;
                // The press animation plays on the tapped view itself, and the caption dialog's
                // activity is used to load it.
                view.startAnimation(AnimationUtils.loadAnimation(caption.activity, R.anim.scale_press));
                // Shuffling the whole palette and taking its first two entries picks two different
                // list positions at random; the palette needs at least two colours or get(1)
                // throws.
                ArrayList<Integer> palette = ViewUtils.createColorList();
                Collections.shuffle(palette);
                GradientUtils.apply(caption.captionEdit, new int[]{palette.get(0), palette.get(1)});
                break;
            }
            case 4:
                DialogUtils.dismissDialog((PaintDialog) target);
                break;
            case 5: {
                RecentTextDialog recent = (RecentTextDialog) target;
                // The new EditTextDialog is shown on top of the recent list, which stays open
                // behind it.
                new EditTextDialog(recent.activity, new ItemActionHandler(5, recent)).show();
                break;
            }
            default:
                ((RewardAdCallback) target).owner.outer.cancel();
                break;
        }
    }
}
