/*
 * ObjectBox entity for a favourited gallery picture, with one row per ID_Photo holding its file
 * location, timestamps, size and orientation.
 */
package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.IndexType;
import io.objectbox.annotation.Unique;

@Entity
public class Note_FoxGallery_Favorite {
    @Id
    public long id;
    /**
     * ID_Photo is unique, so storing a second row with the same value fails; the hash index serves
     * equality lookups only.
     */
    @Unique
    @Index(type = IndexType.HASH)
    public String ID_Photo;
    public String sdcardPath;
    public String idFolder;
    public String filename;
    public long date;
    public long addDate;
    public int width;
    public int height;
    public int orientation;
}
