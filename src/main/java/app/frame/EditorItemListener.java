/*
 * Option listener that, on click, opens a picture picker for the clicked item; an
 * ItemDeleteCallback bound to this listener receives the choice. Long-clicks and selections are
 * ignored.
 */
package app.frame;

import android.view.View;

import com.bean.FrameData;

import app.gallery.util.UriUtils;

public final class EditorItemListener implements FrameData.OptionListener {
    public final GridCollageActivity editor;

    public EditorItemListener(GridCollageActivity host) {
        editor = host;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
        UriUtils.showPicker(editor.activity, item, new ItemDeleteCallback(this));
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
    }

    @Override
    public final void onSelected(int position) {
    }
}
