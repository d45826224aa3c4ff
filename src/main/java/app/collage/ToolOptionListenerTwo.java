package app.collage;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

public final class ToolOptionListenerTwo implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public ToolOptionListenerTwo(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // Disabled items are ignored. Like ToolOptionListener, the result goes to
        // ResultAppliedListener, which applies the chosen sticker.
        if(!item.enabled) return;

        UriUtils.showPicker(activity.activity, item, new ResultAppliedListener(this));
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
    }
}
