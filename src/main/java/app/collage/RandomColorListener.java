/*
 * Sets the border of layer 1. onSelected stores the item's resId as selectedBorder and applies it
 * as the frame view's background. A click tries up to six random indices and applies the first one
 * that is not 0 and differs from the current border.
 */
package app.collage;

import android.view.View;

import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomColorListener implements FrameData.OptionListener {
    public final List items;
    public final BlurCollageActivity host;

    @Override
    public void onSelected(int state) {
        // A resId of -1 is still stored in selectedBorder, but then the background of item 1 is not
        // changed.
        final int borderRes = ((StickerItem) items.get(state)).resId;
        host.selectedBorder = borderRes;
        if(host.selectedBorder!=-1){
            host.currentLayout.getLayers().get(1).getFrameView(host.activity).setBackgroundResource(host.selectedBorder);
        }
        host.setSavedState(false);
    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // If all six draws land on 0 or on the current border, nothing changes. With a one-item
        // list every draw is 0, and an empty list makes nextInt throw.
        for (int attempt = 0; attempt < 6; attempt += 1) {
            Random random = new Random();
            int value = random.nextInt(items.size());
             if (value != 0 && host.selectedBorder != ((StickerItem) items.get(value)).resId) {
                onSelected(value);
                return;
            }
        }

    }

    @Override
    public void onItemLongClick(View view, FrameData item) {

    }

    public RandomColorListener(BlurCollageActivity host, ArrayList<StickerItem> items) {
        this.host = host;
        this.items = items;
    }

}
