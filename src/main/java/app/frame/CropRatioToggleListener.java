/*
 * Keeps the crop screen's aspect-ratio options exclusive. Each option is a RelativeLayout whose
 * first two children are ToggleButtons. Checking one option mirrors the state onto its second
 * toggle and unchecks both toggles of every other layout in ratioLayouts. It then re-enables their
 * first toggle and disables both toggles of the chosen option, so that option cannot be unchecked
 * directly. A nonzero width and height then become the crop view's custom ratio.
 */
package app.frame;

import android.graphics.PointF;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.util.ArrayList;

public final class CropRatioToggleListener implements CompoundButton.OnCheckedChangeListener  {
	public final Crop_Activity cropActivity;
	public final RelativeLayout ratioLayout;
	public final int layoutId;
	public final int cropWidth;
	public final int cropHeight;

	public CropRatioToggleListener(Crop_Activity activity, RelativeLayout layout, int layoutId, int cropWidth, int cropHeight) {
		this.cropActivity = activity;
		this.ratioLayout = layout;
		this.layoutId = layoutId;
		this.cropWidth = cropWidth;
		this.cropHeight = cropHeight;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		Crop_Activity instance = this.cropActivity;
		RelativeLayout layout = this.ratioLayout;
		( (ToggleButton) layout.getChildAt(1) ).setChecked(isChecked);
		if( isChecked ) {
			// Reset every other ratio option
			for( RelativeLayout other : (ArrayList<RelativeLayout>) instance.ratioLayouts ) {
				if( other.getId() == this.layoutId ) {
					continue;
				}
				( (ToggleButton) other.getChildAt(0) ).setChecked(false);
				( (ToggleButton) other.getChildAt(1) ).setChecked(false);
				other.getChildAt(0).setEnabled(true);
				other.getChildAt(1).setEnabled(false);
			}
			layout.getChildAt(0).setEnabled(false);
			layout.getChildAt(1).setEnabled(false);
			CropImageView cropView = instance.cropImageView;
			// A 0 in either dimension skips setCustomRatio, and the crop frame keeps its current
			// ratio. With cropWidth 4 and cropHeight 3, the frame becomes 4:3.
			if( this.cropWidth != 0 && this.cropHeight != 0 ) {
				cropView.setCustomRatio(this.cropWidth, this.cropHeight, 200);
			}
		}
	}
}
