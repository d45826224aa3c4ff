/*
 * ObjectBox entity for a frame picture; the url helper turns the stored relative names into full
 * addresses, using the asset prefix or a server base according to type.
 */
package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

/**
 * One frame picture. Type 0 is a bundled asset, 2 a file on the content server, 1 and 4 a drawable
 * in {@code resFull}, 5 nothing.
 */
@Entity
public class Note_Photo {
    @Id
    public long id;
    public int id2;
    public String urlThuml;
    public String urlFull;
    public int resThuml;
    public int resFull;
    public int color;
    public String folder;
    public boolean isFavoris;
    public boolean isDeleted;
    public Date date;
    public int type;
    public boolean isNew;
    public String group;
    public float rateRatio;
    public int version;
    public boolean useServerBackup;

    public Note_Photo() {
    }

    /**
     * Leaves id at 0, so ObjectBox assigns a new id on the first put; date, flags and resource ids
     * keep their defaults.
     */
    public Note_Photo(String group, String urlThuml, String urlFull, String folder, int type) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
    }

    /**
     * Type 0 ignores folder and base, so file "a.png" becomes ASSET + "a.png". Any other type
     * gives base + "/" + folder + file, with no separator added between folder and file, so folder
     * "Frames/" with "a.png" yields base + "/Frames/a.png". A null folder is written as the text
     * null.
     */
    private String url(String base, String file) {
        if (type == 0) {
            return StickerItem.ASSET + file;
        }
        return base + "/" + folder + file;
    }

    /** The thumbnail on the primary server. */
    public String getPath() {
        return url(StickerItem.BASE, urlThuml);
    }

    /** The full picture on the primary server. */
    public String getFullUrl() {
        return url(StickerItem.BASE, urlFull);
    }

    /** The full picture on the backup server. */
    public String getBackupUrl() {
        // Same rule as getFullUrl with only the base changed, so a type 0 picture gets the same
        // asset path from both.
        return url(StickerItem.BACKUP_BASE, urlFull);
    }

    public String getCategoryId() {
        return group;
    }

    public int getType() {
        return type;
    }

    public int getResourceId() {
        return resFull;
    }

    public boolean isFavorite() {
        return isFavoris;
    }

    public void setFavorite(boolean favorite) {
        this.isFavoris = favorite;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
