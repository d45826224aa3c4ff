/*
 * Gallery picker screen that lets a tapped photo be previewed in GalleryActivity2. On return, that
 * photo is dropped from every list if its file was deleted in the meantime. previewItem records
 * the tapped item and its position, and onResume reads them back, so selectedItem and
 * selectedIndex carry state across the preview.
 */
package com.main;

import android.content.Intent;

import com.bean.PhotoItem;

import gallery.BaseGalleryActivity;

import app.gallery.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Gallery picker activity supporting single- or multi-photo selection.
 */
public class MultiPhotoActivity extends BaseGalleryActivity {

    /**
     * Set by previewItem and cleared in onResume only after the item is removed; while the file
     * still exists it stays set and is checked again on each resume.
     */
    public PhotoItem selectedItem = null;
    public int selectedIndex = -1;

    @Override
    public final void previewItem(PhotoItem item, int position) {
        selectedItem = item;
        selectedIndex = position;

        Intent intent = new Intent(this, GalleryActivity2.class);
        File selectedFile = new File(selectedItem.path);
        ArrayList<String> list = new ArrayList<>();
        list.add(selectedFile.getName());

        intent.putStringArrayListExtra("listItem", list);
        String path = selectedFile.getParent();

        // The preview gets a one-entry list with only the file name, plus the parent folder with a
        // trailing slash. For example, "/sdcard/DCIM/a.jpg" is sent as "a.jpg" and
        // "/sdcard/DCIM/", with index 0.
        intent.putExtra("KEY_PATCH_PICTURE", path + "/");
        intent.putExtra("index", 0);
        this.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (selectedItem == null) {
            return;
        }
        // Drop the item if its file was deleted while viewing it
        if (selectedItem.path != null && !selectedItem.path.equals("")) {
            boolean exists = FileUtils.fileExists(selectedItem.path);
            if (!exists) {
                // Assumes adapter.data still holds the selected entry at the same
                // position as when it was tapped.
                items.remove(selectedItem);
                try {
                    adapter.data.remove(selectedIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();

                if (mediaList == null) {
                    return;
                }
                for (PhotoItem item : mediaList) {
                    if (item.id.equals(selectedItem.id)) {
                        try {
                            int pos = mediaList.indexOf(item);
                            // The item's index in mediaList is used as the index of its view in
                            // container, so the views must stay in mediaList's order.
                            container.removeViewAt(pos);
                            mediaList.remove(item);
                            adapter.notifyDataSetChanged();
                            updateButtons();
                            if (mediaList.size() == 0 && countView.getCount() != 0) {
                                countView.setCount(0);
                            }
                        } catch (Exception e) {
                        }
                        // Leaving the loop right after removing from mediaList stops the for-each
                        // from stepping past the change, which could throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
                selectedItem = null;
            }
        }
    }
}
