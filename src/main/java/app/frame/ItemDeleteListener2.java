/*
 * Option listener that, for an enabled clicked item, opens a picture picker; the chosen picture is
 * loaded through PhotoRemoveCallback. Disabled items, long-clicks and selections do nothing.
 */
package app.frame;

import android.view.View;

import com.bean.FrameData;

import app.gallery.util.UriUtils;

public final class ItemDeleteListener2 implements FrameData.OptionListener {
    public final GridCollageActivity editor;

    public ItemDeleteListener2(GridCollageActivity host) {
        editor = host;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
        if (item.enabled) {
            UriUtils.showPicker(editor.activity, item, new PhotoRemoveCallback(this));
        }
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
    }

    @Override
    public final void onSelected(int position) {
    }
}
