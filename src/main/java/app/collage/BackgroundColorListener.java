/*
 * Recolors includePanel. A click applies a random translucent color, and a long click opens a
 * color picker whose choice is applied unchanged. Selection events are ignored.
 */
package app.collage;

import android.graphics.Color;
import android.view.View;

import app.ui.ColorPickerDialog;
import com.bean.FrameData;

import java.util.Random;

public final class BackgroundColorListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public BackgroundColorListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        Random random = new Random();
        // Alpha 80 of 255 keeps the panel partly see-through. Each RGB channel is drawn from
        // 0..255, giving for example argb(80, 12, 200, 34).
        activity.includePanel.setBackgroundColor(Color.argb(80, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // Unlike the click path, the picked color is applied with whatever alpha the picker
        // returns.
        new ColorPickerDialog(activity.activity, true, new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                activity.includePanel.setBackgroundColor(color);
            }
        }).show();
    }


}
