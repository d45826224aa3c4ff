package app.frame;

import android.view.View;

import com.bean.FrameData;

import app.gallery.util.UriUtils;

public final class EditorItemListener implements FrameData.OptionListener {
    public final EditorActivity editor;

    public EditorItemListener(EditorActivity editor2) {
        editor = editor2;
    }

    @Override
    public final void onItemClicked(View view, FrameData item) {
        // Opens the picker for every item, enabled or not. The chosen sticker goes to the edit
        // dialog.
        UriUtils.pickPicture(editor.activity, item, new ItemDeleteCallback(this));
    }

    @Override
    public final void onItemUpdated(View view, FrameData item) {
    }

    @Override
    public final void onScrollStateChanged(int i) {
    }
}
