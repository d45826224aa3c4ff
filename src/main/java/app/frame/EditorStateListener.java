/*
 * Option listener whose long-click switches the editor's flipper to child 2 and refreshes the
 * layer adapter. It shows the tvwMess view only while the selection manager holds no views. Clicks
 * and selections are ignored.
 */
package app.frame;

import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;

import app.ui3.LayerAdapter;

public final class EditorStateListener implements FrameData.OptionListener {
    public final GridCollageActivity editor;

    public EditorStateListener(GridCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
        editor.flipper.showChild(2);
        LayerAdapter adapter = editor.layerAdapter;
        int visible;
        // For example, 0 views gives VISIBLE and 3 views gives GONE.
        if (editor.selectionManager.views.size() == 0) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }
        androidx.activity.AppGlobals.setVisibility(editor.activity, R.id.tvwMess, visible);
        // The adapter may not exist yet, so it is refreshed only when it is set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSelected(int position) {
    }
}
