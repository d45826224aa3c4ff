package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;
import com.bean.FrameData;

/**
 * On click, an unlocked item goes through UriUtils.showPicker, with ItemRemoveListener applying
 * the chosen frame.
 */
public final class ItemShareListener implements FrameData.OptionListener {
    public final FrameActivity host;

    public ItemShareListener(FrameActivity host) {
        this.host = host;
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // No action required
    }

    @Override
    public void onItemClick(View rootView, FrameData item) {
        // Locked items are ignored, so the click does nothing.
        if (!item.enabled) {
            return;
        }
        FrameActivity h = host;
        UriUtils.showPicker(h.activity, item, new ItemRemoveListener(this));
    }

    @Override
    public void onSelected(int position) {
        // No action required
    }
}
