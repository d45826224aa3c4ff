/*
 * Changes the grid collage's layout mode and sizes its panels to match. onSelected maps a position
 * in frames to a resId used as layoutMode. It then sets the included panel's size, mainPanelHeight
 * and cropType, posts a DeferredAction and reconfigures each layer's cell. A long press steps to
 * the next position, wrapping to 0, and a click picks a random different layout.
 */
package app.frame;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.DeferredAction;
import com.bean.FrameData;
import com.bean.FrameLayer;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomFrameSelector implements FrameData.OptionListener {
    public final GridCollageActivity host;
    public final List<StickerItem> frames;

    public RandomFrameSelector(GridCollageActivity host, ArrayList<StickerItem> frames) {
        this.host = host;
        this.frames = frames;
    }

    @Override
    public void onSelected(int position) {
        GridCollageActivity h = host;
        h.setSaveVisible(false);
        // position indexes frames; an out-of-range id throws IndexOutOfBoundsException.
        h.layoutMode = frames.get(position).resId;
        LinearLayout.LayoutParams parms;
        LinearLayout.LayoutParams llp;
        int cropType = 2;
        // Mode 0 makes the panel canvasSize tall, e.g. 1080. Mode 1 adds extraHeight, 1080 + 200 =
        // 1280, with cropType 3. Mode 3 uses panelSize. Any other mode fills the remaining space
        // with weight 1, records twice canvasSize and uses cropType 1. Modes 0 and 3 keep cropType
        // 2.
        if (h.layoutMode == 0) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the third LinearLayout argument is the
            // weight.
            llp = new LinearLayout.LayoutParams(-1, -1);
            h.mainPanel.setLayoutParams(llp);
            parms = new LinearLayout.LayoutParams(-1, h.canvasSize,0);
            h.mainPanelHeight = h.canvasSize + 0 ;
        }else if(h.layoutMode == 1){

            llp = new LinearLayout.LayoutParams(-1, -2);
            h.mainPanel.setLayoutParams(llp);
            parms = new LinearLayout.LayoutParams(-1, h.canvasSize + h.extraHeight,0);
            h.mainPanelHeight = h.canvasSize + h.extraHeight + 0 ;
            cropType = 3;
        }else if(h.layoutMode == 3){
            llp = new LinearLayout.LayoutParams(-1, -2);
            h.mainPanel.setLayoutParams(llp);
            parms = new LinearLayout.LayoutParams(-1, h.panelSize,0);
            h.mainPanelHeight = h.panelSize + 0 ;
        }else{
            llp = new LinearLayout.LayoutParams(-1, -1);
            h.mainPanel.setLayoutParams(llp);
            parms = new LinearLayout.LayoutParams(-1,0,1.0F);
            h.mainPanelHeight = h.canvasSize * 2 + 0 ;
            cropType = 1;
        }
        h.cropType = cropType;
        // With a zero outerMargin the params keep their default margins.
        if (h.outerMargin != 0) {
            parms.setMargins(h.outerMargin, h.outerMargin, h.outerMargin, h.outerMargin);
        }
        h.includePanel.setLayoutParams(parms);
        for (FrameLayer currenLayer : h.currentLayout.getLayers()) {
            currenLayer.getImageView(h.activity).getScaleType();
        }
        h.includePanel.post(new DeferredAction(3, this));
        for (FrameLayer currenLayer : h.currentLayout.getLayers()) {
            h.configureCell(currenLayer, false);
        }
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        GridCollageActivity h = host;
        h.layoutMode++;
        // With four frames and layoutMode 3 the next value is 4, which wraps to 0. That value is
        // used as a position, and onSelected then stores that frame's resId.
        if (h.layoutMode >= frames.size()) {
            h.layoutMode = 0;
        }
        onSelected(h.layoutMode);
    }

    @Override
    public void onItemClick(View sourceView, FrameData item) {
        // Up to three tries to pick a layout other than the current one
        for (int i = 0; i < 3; i++) {
            // frames must not be empty; if all three draws equal the current layout, it stays
            // unchanged.
            int nextPosition = new Random().nextInt(frames.size());
            if (host.layoutMode != frames.get(nextPosition).resId) {
                onSelected(nextPosition);
                break;
            }
        }
    }

}
