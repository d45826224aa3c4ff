/*
 * Serves three toggles through one class, chosen by kind. Kinds 0 and 1 act on a CaptionDialog,
 * and any other value acts on a CaptionDialog2. The dialog is cast to match the kind, so a
 * mismatched pair throws ClassCastException on the first toggle. Each branch plays the scale_press
 * animation on the toggled button before it applies its effect.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.weddingpictureframes.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Dialog dialog;

    public CheckedChangeListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        CaptionDialog d;

        switch (this.kind) {
            case 0:
                d = (CaptionDialog) this.dialog;
                button.startAnimation(AnimationUtils.loadAnimation(d.activity, R.anim.scale_press));
                // Only records the flag; ClickListener action 0 passes strokeEnabled to the style
                // listener when the caption is confirmed.
                d.strokeEnabled = checked;
                break;
            case 1:
                d = (CaptionDialog) this.dialog;
                button.startAnimation(AnimationUtils.loadAnimation(d.activity, R.anim.scale_press));
                if (checked) {
                    // A black shadow with radius 3 and offset 2,2 when checked; radius 0 removes
                    // the shadow layer.
                    d.input.setShadowLayer(3.0f, 2.0f, 2.0f, Color.BLACK);
                } else {
                    d.input.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
                }

                // Stored per caption under "SHADOW" plus the index, e.g. "SHADOW2"; ClickListener
                // action 0 reads this key back.
                d.prefs.putBoolean("SHADOW" + d.captionIndex, checked);
                break;
            default:
                CaptionDialog2 dialog = (CaptionDialog2) this.dialog;
                button.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                // This toggle supplies the bold part and italicToggle the italic part: checked
                // with italic gives BOLD_ITALIC, and unchecked without italic gives NORMAL.
                boolean isItalicChecked = dialog.italicToggle.isChecked();
                if (checked) {
                    if (isItalicChecked) {
                        dialog.captionEdit.setTypeface(dialog.typeface, Typeface.BOLD_ITALIC);
                    } else {
                        dialog.captionEdit.setTypeface(dialog.typeface, Typeface.BOLD);
                    }
                } else if (isItalicChecked) {
                    dialog.captionEdit.setTypeface(dialog.typeface, Typeface.ITALIC);
                } else {
                    dialog.captionEdit.setTypeface(dialog.typeface, Typeface.NORMAL);
                }
        }

    }
}
