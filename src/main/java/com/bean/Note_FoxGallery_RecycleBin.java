/*
 * ObjectBox entity for a picture in the recycle bin, keeping its file location, the time it was
 * deleted, its size and its orientation.
 */
package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.IndexType;
import io.objectbox.annotation.Unique;

@Entity
public class Note_FoxGallery_RecycleBin {
    @Id
    public long id;
    public String sdcardPath;
    public String idFolder;
    /**
     * Uniqueness is on filename, not ID_Photo, so two rows may share a photo id but never a file
     * name.
     */
    @Unique
    @Index(type = IndexType.HASH)
    public String filename;
    public String ID_Photo;
    public long date;
    public long deleteDate;
    public int width;
    public int height;
    public int orientation;
}
