package app.collage;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

public final class ToolOptionListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public ToolOptionListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int id) {

    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // Disabled items are ignored. Only enabled items open the item dialog, and its result goes
        // to ResultAppliedListener.
        if(!item.enabled) return;
        UriUtils.showPicker(activity.activity, item, new ResultAppliedListener(new ToolOptionListenerTwo(activity)));
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
    }
}
