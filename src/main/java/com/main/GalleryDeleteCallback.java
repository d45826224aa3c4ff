/*
 * Handles the buttons of the gallery delete confirmation dialog by working directly on
 * GalleryActivity's fields. The alternate button leaves selection mode and restores the delete
 * button, the toggle, the list and the empty view. The neutral button deletes every selected file
 * from the save folder. The confirm, cancel and extra buttons do nothing.
 */
package com.main;

import android.view.View;

import androidx.activity.AppGlobals;

import com.atsdev.weddingpictureframes.R;

import app.ui.ConfirmDialog;

import app.gallery.util.FileUtils;

import java.util.ArrayList;

/** Callback for the delete-files confirmation dialog in GalleryActivity. */
public final class GalleryDeleteCallback implements ConfirmDialog.ButtonCallback {
    public final GalleryActivity activity;

    @Override
    public final void onConfirm() {}

    @Override
    public final void onAlternate() {
        // Nothing happens unless selection mode is on, so a second press changes nothing.
        if (activity.selectionMode) {
            // Exit selection mode
            activity.deleteButton.setText(activity.getString(R.string.Delete)
                + "\n(" + activity.selectedFiles.size() + ")");
            // The label was just rewritten with the current count, e.g. "Delete" plus "(3)" on a
            // second line for three selected files, before the hide animation starts.
            activity.deleteButton.startAnimation(activity.hideAnimation);
            activity.removeToggle.setChecked(false);
            activity.selectionMode = false;
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
            // A null fileNames stops here with the empty view left as it was; otherwise the empty
            // view is shown only when no file names remain.
            if (activity.fileNames == null) return;
            if (activity.fileNames.size() > 0) {
                AppGlobals.setVisibility(activity.emptyView, View.GONE);
            } else {
                AppGlobals.setVisibility(activity.emptyView, View.VISIBLE);
            }
        }
    }

    @Override
    public final void onNeutral() {
        // Delete all selected files from the filesystem
        for (String filename : (ArrayList<String>) activity.selectedFiles) {
            // Each path is the save folder joined with the bare file name, e.g. folder +
            // "img1.jpg". Scanning after the delete and the removal from fileNames lets the media
            // store drop its entry too.
            FileUtils.deleteFile(AppGlobals.getSaveFolder(activity.getBaseContext()) + filename);
            activity.fileNames.remove(filename);
            FileUtils.scanMediaFile(activity, AppGlobals.getSaveFolder(activity.getBaseContext()) + filename);
        }
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onExtra() {}

    public GalleryDeleteCallback(GalleryActivity activity) {
        this.activity = activity;
    }
}
