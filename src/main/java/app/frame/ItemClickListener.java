/*
 * Opens a photo picker for each enabled FrameData item of a GridCollageActivity. The chosen
 * picture reaches the activity's loadPhoto through PickedPhotoForwarder, and the other two
 * callbacks do nothing.
 */
package app.frame;

import android.view.View;

import app.gallery.util.UriUtils;

import com.bean.FrameData;

public final class ItemClickListener implements FrameData.OptionListener {
    public final GridCollageActivity owner;

    public ItemClickListener(GridCollageActivity owner) {
        this.owner = owner;
    }

    @Override public final void onSelected(int position) {
        // no-op
    }

    @Override public final void onItemLongClick(View view, FrameData item) {
        // no-op
    }

    @Override public final void onItemClick(View view, FrameData item) {
        // Taps on disabled items are ignored.
        if (!item.enabled) return;
        UriUtils.showPicker(
                owner.activity, item, new PickedPhotoForwarder(this));
    }
}
