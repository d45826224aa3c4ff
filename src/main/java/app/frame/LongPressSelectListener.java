/*
 * On a long press of one gallery file, toggles delete-selection mode, keeps that file's path in
 * the selected list, and refreshes both the grid and the delete button's count.
 */
package app.frame;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.activity.AppGlobals;
import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;

import java.util.ArrayList;

public final class LongPressSelectListener implements View.OnLongClickListener {
    public final GalleryActivity.FileAdapter adapter;
    public final String path;

    public LongPressSelectListener(GalleryActivity.FileAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View v) {
        GalleryActivity innerAdapter = adapter.activity;
        // Each long press flips the mode, whichever state it was in.
        if (innerAdapter.selectionMode) {
            innerAdapter.removeToggle.setChecked(false);
            innerAdapter.selectionMode = false;
            AppGlobals.setVisibility(adapter.activity.deleteButton, View.GONE);
        } else {
            innerAdapter.removeToggle.setChecked(true);
            innerAdapter.deleteButton.clearAnimation();
            AppGlobals.setVisibility(adapter.activity.deleteButton, View.VISIBLE);
            adapter.activity.selectionMode = true;
        }
        // The path is added in both branches, so a press that leaves the mode still leaves the
        // file in selectedFiles; contains keeps it from being listed twice.
        ArrayList<String> arrayList = adapter.activity.selectedFiles;
        String path2 = path;
        if (!arrayList.contains(path2)) {
            adapter.activity.selectedFiles.add(path2);
        }
        BaseAdapter baseAdapter = adapter.activity.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        // The label is the Delete string, a line break and the count in brackets, so with three
        // paths selected its second line reads (3).
        StringBuilder sbf = new StringBuilder(adapter.activity.getString(R.string.Delete));
        sbf.append("\n");
        sbf.append("(");
        sbf.append(adapter.activity.selectedFiles.size());
        sbf.append(")");
        adapter.activity.deleteButton.setText(sbf.toString());
        // Returning true consumes the long press, so the release does not also open the viewer.
        return true;
    }
}
