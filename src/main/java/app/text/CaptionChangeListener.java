/*
 * Copies a text field's text, typeface, gravity and colours onto the activity's caption view. It
 * then applies the style choices passed by the dialog: text size, gradient or plain colour,
 * shadow, layout gravity and outline. The activity is marked unsaved on every call before anything
 * else happens. A zero size or a gravity of -1 leaves that property of the caption unchanged.
 */
package app.text;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.view.MemeTextView;

import app.collage.BlurCollageActivity;
import app.gallery.util.TextStyles;
import app.ui.CaptionDialog;
import app.view.util.ViewUtils;
import gradient.GradientUtils;

/**
 * Applies the caption dialog's text and style to the blur collage's caption. Empty text hides the
 * caption.
 */
public final class CaptionChangeListener implements CaptionDialog.CaptionStyleListener {
    public final BlurCollageActivity activity;

    public CaptionChangeListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStyleChanged(EditText input, boolean shadow, int gravity, int[] gradientColors, boolean stroke, int textSize) {
        BlurCollageActivity a = activity;
        MemeTextView caption = a.captionView;
        // This runs before the empty check, so clearing the caption also counts as an unsaved
        // change.
        a.setSavedState(false);
        String text = input.getText().toString();
        // Only an exactly empty string hides the caption. Text made only of spaces passes this
        // check and is shown as padding alone, because trim runs afterwards.
        if (text.equals("")) {
            caption.setVisibility(View.GONE);
            return;
        }
        caption.setVisibility(View.VISIBLE);
        // Three spaces pad each side of the trimmed text, so " hi " becomes "   hi   ".
        caption.setText("   " + text.trim() + "   ");
        caption.setTypeface(input.getTypeface());
        caption.setGravity(input.getGravity());
        // Any other value is applied in sp, for example 24 sets 24 sp.
        if (textSize != 0) {
            caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        // A gradient replaces the plain colour; without one an earlier gradient is cleared.
        if (gradientColors != null && gradientColors.length > 0) {
            GradientUtils.apply(caption, gradientColors);
            caption.gradientArray = gradientColors;
        } else {
            caption.getPaint().setShader(null);
            caption.gradientArray = null;
            caption.setTextColor(input.getTextColors());
        }
        // A zero radius removes the shadow layer, so the colour argument has no effect in that
        // branch.
        if (shadow) {
            caption.setShadowLayer(2f, 1f, 1f, 0xFF444444);
        } else {
            caption.setShadowLayer(0f, 0f, 0f, 0xFF444444);
        }
        // The layout params are cast to the parent's own type. A parent that is neither a
        // FrameLayout nor a LinearLayout keeps its current gravity, and setting the params again
        // requests a new layout.
        if (gravity != -1) {
            if (caption.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) caption.getLayoutParams();
                params.gravity = gravity;
                caption.setLayoutParams(params);
            } else if (caption.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) caption.getLayoutParams();
                params.gravity = gravity;
                caption.setLayoutParams(params);
            }
        }
        // The outline scales with the screen text size: 28 gives 2 dp.
        caption.setStroke(stroke ? ViewUtils.dpToPx(a, TextStyles.getScreenTextSize(a) / 14f) : 0f);
    }
}
