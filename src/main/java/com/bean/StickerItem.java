/*
 * Serializable, so it can travel in a Bundle or an intent extra. The constructor used decides the
 * type and which fields are set. The url helper turns path, thumb and folder into an address for
 * display or download.
 */
package com.bean;

import java.io.Serializable;

/**
 * A sticker, frame, overlay, border, wallpaper or text style. {@code type} says where its picture
 * comes from: 1 and 4 a drawable ({@code resId}, thumbnail {@code altResId}), 5 nothing, 0 a bundled
 * asset, any other a file on the content server.
 */
public class StickerItem implements Serializable {
    /**
     * Prefixes that the url helper puts before a relative name: the asset root for type 0,
     * otherwise the primary or the backup server base.
     */
    public static final String ASSET = "file:///android_asset/";
    public static final String BASE = "http://appvendor.example/content";
    public static final String BACKUP_BASE = "http://appvendor.example/content2";

    public int type;
    public int resId;
    public int altResId;
    public int id;
    public String thumb;
    public String path;
    public String folder;

    /**
     * Leaves type at 0 and folder null, so getPath and getUrl both return ASSET + path.
     */
    public StickerItem(String path) {
        this.path = path;
    }

    public StickerItem(String path, String folder) {
        this(null, path, folder);
    }

    /**
     * The content-server form sets type 2; with a null thumb, getPath falls back to path.
     */
    public StickerItem(String thumb, String path, String folder) {
        this.thumb = thumb;
        this.path = path;
        this.folder = folder;
        this.type = 2;
    }

    public StickerItem(String thumb, String path, Object options) {
        this(thumb, path, (String) null);
    }

    public StickerItem(int kind, String thumb, String path) {
        this.thumb = thumb;
        this.path = path;
        this.type = kind;
    }

    public StickerItem(String path, String folder, int kind) {
        this.path = path;
        this.folder = folder;
        this.type = kind;
    }

    public StickerItem(int thumbRes, int resId, int id) {
        this.altResId = thumbRes;
        this.resId = resId;
        this.id = id;
        this.type = 4;
    }

    /**
     * A null folder means file is used alone: type 0 gives ASSET + file, and any other type gives
     * base + file with no slash added. With folder "Stickers/" and file "s1.png", type 0 gives
     * ASSET + "Stickers/s1.png" and type 2 gives base + "/Stickers/s1.png".
     */
    private String url(String base, String file) {
        String relative = folder == null ? file : folder + file;
        if (type == 0) {
            return ASSET + relative;
        }
        return folder == null ? base + file : base + "/" + relative;
    }

    /** The thumbnail (or the only picture) on the primary server. */
    public String getPath() {
        return url(BASE, thumb != null ? thumb : path);
    }

    /** The full picture on the primary server. */
    public String getUrl() {
        return url(BASE, path);
    }

    /** The full picture on the backup server. */
    public String getBackupUrl() {
        return url(BACKUP_BASE, path);
    }
}
