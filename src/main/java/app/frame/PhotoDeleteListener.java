/*
 * Option listener that, for an enabled clicked item, opens a picture picker; SelectPhotoCallback
 * applies the choice as a sticker on the frame activity. Disabled items, long-clicks and
 * selections do nothing.
 */
package app.frame;

import android.view.View;

import com.bean.FrameData;

import app.gallery.util.UriUtils;

public final class PhotoDeleteListener implements FrameData.OptionListener {
    public final FrameActivity editor;

    public PhotoDeleteListener(FrameActivity frameActivity) {
        editor = frameActivity;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
        if (item.enabled) {
            UriUtils.showPicker(editor.activity, item, new SelectPhotoCallback(this));
        }
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
    }

    @Override
    public final void onSelected(int i) {
    }
}
