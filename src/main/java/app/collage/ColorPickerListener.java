package app.collage;

import android.view.View;

import androidx.activity.AppGlobals;

import app.gallery.util.UriUtils;
import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerListener implements FrameData.OptionListener {
    public final List items;
    public final BlurCollageActivity activity;

    public ColorPickerListener(BlurCollageActivity activity, ArrayList<StickerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSelected(int state) {
        // State 0 clears the layer: no selected layer, overlayView gets GONE and there is no
        // current border.
        if(state==0){
            activity.selectedLayer = -1;
            AppGlobals.setVisibility(activity.overlayView, View.GONE);
            if (activity.alphaDialog != null) {
                activity.alphaDialog.setLoading(false);
            }
            activity.currentBorder = null;

        }
        else {
            if (activity.alphaDialog != null) {
                activity.alphaDialog.setLoading(true);
            }
            // A newly chosen layer starts at scale 2. Choosing the same layer again cycles 2 → 3 →
            // 1 → 2. Any other scaleFactor value is left unchanged.
            if (activity.selectedLayer != state) {
                activity.selectedLayer = state;
                activity.scaleFactor = 2;
            } else {
                if (activity.scaleFactor == 3) {
                    activity.scaleFactor = 1;
                } else if (activity.scaleFactor == 1) {
                    activity.scaleFactor = 2;
                } else if (activity.scaleFactor == 2) {
                    activity.scaleFactor = 3;
                }
            }
            AppGlobals.setVisibility(activity.overlayView, View.VISIBLE);
            // state indexes items directly, so it must be below items.size(). Index 0 is never
            // read, because state 0 takes the first branch.
            activity.currentBorder = (StickerItem) items.get(state);
            activity.loadBackground();


        }
        activity.setSavedState(false);
    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // A one-element array is handed to the dialog as the state holder.
        int[] state = {0};
        UriUtils.showPicker(activity.activity, item, state, new ItemSelectListener(this));
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {

    }
}
