/*
 * Sets the collage tint from a color option. A click picks a random fully opaque color, and a long
 * click opens a ColorPickerDialog and applies the color it returns. In both cases host.tintColor
 * is written first, and then refreshLayout() redraws with it.
 */
package app.frame;

import android.graphics.Color;
import android.view.View;

import app.ui.ColorPickerDialog;
import com.bean.FrameData;

import java.util.Random;

public final class ColorPickListener implements FrameData.OptionListener {
	public final GridCollageActivity host;

	@Override
	public final void onSelected(int position) {}

	@Override
	public final void onItemClick(View v, FrameData frame) {
		Random random = new Random();
		int alpha = 255;
		// nextInt(256) yields 0 to 255 inclusive, the full range of each channel.
		int red = random.nextInt(256);
		int green = random.nextInt(256);
		int blue = random.nextInt(256);
		host.tintColor = Color.argb(alpha, red, green, blue);
		host.refreshLayout();
	}

	@Override
	public final void onItemLongClick(View v, FrameData frame) {
		ColorPickerDialog dlg = new ColorPickerDialog(host.activity, false, new ColorPickerDialog.ColorPickListener() {
			@Override
			public final void onColorPicked(int color) {
				host.tintColor = color;
				host.refreshLayout();
			}
		});
		dlg.show();
	}

	public ColorPickListener(GridCollageActivity host) {
		this.host = host;
	}
}
