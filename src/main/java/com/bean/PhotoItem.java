/*
 * The view and selected fields are picker state: view holds the strip cell while the photo is
 * picked, and removeSelection clears both.
 */
package com.bean;

import android.view.View;

/** A picture of the device gallery in the photo picker. */
public class PhotoItem {
    public String id;
    public String path;
    public String folderId;
    public View view;
    public boolean selected;

    public PhotoItem(String id, String path, String folderId) {
        this.id = id;
        this.path = path;
        this.folderId = folderId;
    }
}
