/*
 * Handles the blur collage's Form tool list. A tap picks a random different mode and a long press
 * steps to the next one. Both go through onSelected, which marks the work unsaved, stores the
 * item's resId as layoutMode, sets the overlay crop mode and calls applyLayoutMode.
 */
package app.collage;

import android.view.View;

import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Blur collage's Form tool: each item carries a layout mode (0 square, 1 taller by extraHeight,
 * 3 three quarters high) that sizes the main panel.
 */
public final class FormListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;
    public final ArrayList<StickerItem> items;

    public FormListener(BlurCollageActivity activity, ArrayList<StickerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSelected(int index) {
        BlurCollageActivity a = activity;
        a.setSavedState(false);
        // In this list the item's resId holds the mode number, not a drawable.
        a.layoutMode = items.get(index).resId;
        // The overlay is cropped for modes 0 and 3, stretched for mode 1 and fitted otherwise.
        a.overlayCropMode = a.layoutMode == 1 ? 3 : a.layoutMode == 0 || a.layoutMode == 3 ? 2 : 1;
        a.applyLayoutMode();
    }

    /** Up to three tries for a mode other than the current one. */
    @Override
    public void onItemClick(View view, FrameData item) {
        // There are at most three random draws. If every draw hits the current mode the tap does
        // nothing, which is always the case with a one-item list.
        for (int i = 0; i < 3; i++) {
            int next = new Random().nextInt(items.size());
            if (items.get(next).resId != activity.layoutMode) {
                onSelected(next);
                return;
            }
        }
    }

    /** Moves to the next mode of the list, after the last one back to the first. */
    @Override
    public void onItemLongClick(View view, FrameData item) {
        int current = 0;
        // The last matching item counts, and with no match current stays 0. For example, with
        // three items and the mode at index 2, (2 + 1) % 3 = 0 wraps back to the first item.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).resId == activity.layoutMode) {
                current = i;
            }
        }
        onSelected((current + 1) % items.size());
    }
}
