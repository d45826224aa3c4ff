/*
 * Manages the overlay choice. onSelected maps a list index to overlay state on the activity: index
 * 0 hides the overlay, and any other index shows items[index] and loads it with a crop mode that
 * is set or cycled. A click opens a picker whose choice comes back through ItemSelectListener to
 * onSelected. Every onSelected call ends by marking the collage unsaved.
 */
package app.collage;

import android.view.View;

import androidx.activity.AppGlobals;

import app.gallery.util.UriUtils;
import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerListener implements FrameData.OptionListener {
    /**
     * Raw list of StickerItem indexed by the same values onSelected receives. Index 0 is handled
     * as no overlay and is never read from the list.
     */
    public final List items;
    public final BlurCollageActivity activity;

    public ColorPickerListener(BlurCollageActivity activity, ArrayList<StickerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSelected(int state) {
        // State 0 clears the overlay: no selected overlay, overlayView gets GONE and there is no
        // current overlay.
        if(state==0){
            activity.selectedOverlay = -1;
            AppGlobals.setVisibility(activity.overlayView, View.GONE);
            if (activity.alphaDialog != null) {
                activity.alphaDialog.setLoading(false);
            }
            activity.currentOverlay = null;

        }
        else {
            if (activity.alphaDialog != null) {
                activity.alphaDialog.setLoading(true);
            }
            // A newly chosen overlay starts at mode 2. Choosing the same overlay again cycles 2 → 3 →
            // 1 → 2. Any other overlayCropMode value is left unchanged.
            if (activity.selectedOverlay != state) {
                activity.selectedOverlay = state;
                activity.overlayCropMode = 2;
            } else {
                // Worked example: picking item 4 when 2 was selected gives mode 2. Picking 4 again
                // gives 3, and a third time gives 1.
                if (activity.overlayCropMode == 3) {
                    activity.overlayCropMode = 1;
                } else if (activity.overlayCropMode == 1) {
                    activity.overlayCropMode = 2;
                } else if (activity.overlayCropMode == 2) {
                    activity.overlayCropMode = 3;
                }
            }
            AppGlobals.setVisibility(activity.overlayView, View.VISIBLE);
            // state must lie in 0..size-1, or get throws before loadOverlay is reached.
            activity.currentOverlay = (StickerItem) items.get(state);
            // currentOverlay and overlayCropMode are both set before the load starts.
            activity.loadOverlay();


        }
        activity.setSavedState(false);
    }

    @Override
    public void onItemClick(View view, FrameData item) {
        int[] state = {0};
        // The chosen index comes back through ItemSelectListener, which calls onSelected and then
        // marks the collage unsaved.
        UriUtils.showPicker(activity.activity, item, state, new ItemSelectListener(this));
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {

    }
}
