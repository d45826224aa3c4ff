/*
 * Shows the loader dialog and posts a BackgroundTask2 to the grid, so the picked folder's photos
 * are loaded in a later message on the UI thread, after the dialog has been asked to show.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import app.ui.BackgroundTask2;

import com.bean.PhotoFolder;

import gallery.BaseGalleryActivity;

/**
 * A folder picked in the picker's folder list. Entry 0 ("all") shows every photo, any other
 * entry only that folder's; the grid is filled on the UI thread behind the loader.
 */
public final class FolderClickListener implements AdapterView.OnItemClickListener {
    public final BaseGalleryActivity activity;

    public FolderClickListener(BaseGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoFolder folder = activity.folders.get(position);
        activity.loader.dialog.show();
        // The first argument is 0 for position 0 and 1 for any other position; the folder is
        // passed in both cases.
        activity.gridView.post(new BackgroundTask2(position == 0 ? 0 : 1, 1, activity, folder));
    }
}
