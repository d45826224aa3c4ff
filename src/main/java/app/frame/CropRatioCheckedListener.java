/*
 * Makes a group of crop-ratio rows behave like radio buttons, where each row holds two
 * ToggleButtons. Checking one row clears and resets every other row in the activity's
 * ratioLayouts, locks that row's own toggles and applies its CropMode to the crop view.
 */
package app.frame;

import android.graphics.PointF;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.util.ArrayList;

public final class CropRatioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Crop_Activity activity;

    public final RelativeLayout layout;

    public final int viewId;

    public final CropImageView.CropMode ratio;

    public CropRatioCheckedListener(final Crop_Activity activity, final RelativeLayout layout, final int viewId, final CropImageView.CropMode ratio) {
        super();
        this.activity = activity;
        this.layout = layout;
        this.viewId = viewId;
        this.ratio = ratio;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton v, final boolean c) {
        final Crop_Activity activity = this.activity;
        final ViewGroup layout = this.layout;
        ((ToggleButton) layout.getChildAt(1)).setChecked(c);
        if (c) {
            for (final RelativeLayout l : (ArrayList<RelativeLayout>) activity.ratioLayouts) {
                // The row recognises itself by comparing ids with viewId, so viewId must equal
                // this row's id or the row would reset itself.
                if (l.getId() == viewId) continue;
                ((ToggleButton) l.getChildAt(0)).setChecked(false);
                ((ToggleButton) l.getChildAt(1)).setChecked(false);
                // Every other row gets child 0 enabled, so it can be tapped, and child 1 disabled.
                l.getChildAt(0).setEnabled(true);
                l.getChildAt(1).setEnabled(false);
            }
            // Disabling both of its own toggles stops the chosen ratio from being unchecked by
            // tapping it again.
            layout.getChildAt(0).setEnabled(false);
            layout.getChildAt(1).setEnabled(false);
            final CropImageView cropView = activity.cropImageView;
            cropView.setCropMode(ratio, 200);
        }
    }
}
