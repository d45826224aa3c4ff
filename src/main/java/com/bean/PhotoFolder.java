/*
 * Plain holder whose four fields are all set by the constructor; BaseGalleryActivity shows the
 * first folder's name as its subtitle.
 */
package com.bean;

/** A folder of the device gallery in the photo picker. */
public class PhotoFolder {
    public String id;
    public String name;
    public String coverPath;
    public int count;

    public PhotoFolder(String id, String name, String coverPath, int count) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }
}
