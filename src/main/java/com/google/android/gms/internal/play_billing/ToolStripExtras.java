/*
 * Static helpers. One appends two fixed tool items to a caller's list. The others each return a
 * sticker set that StickerSource reads from a folder under APhotoObjects, always with 12 as the
 * second argument.
 */
package com.google.android.gms.internal.play_billing;

import android.app.Activity;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;

import stickers.StickerSource;

/** The collages' closing tool items and some sticker sets. */
public final class ToolStripExtras {

    /** Appends the Review and More apps items, as the frame editor does by hand. */
    public static void addClosingItems(Activity activity, ArrayList<FrameData> items) {
        // Appends in this order after whatever the list already holds, with 3 and 4 as the items'
        // second values; the labels are read from string resources through the given activity.
        items.add(new FrameData(R.drawable.hl_review, 3, activity.getString(R.string.Review)));
        items.add(new FrameData(R.drawable.ico_gift, 4, activity.getString(R.string.MoreApp)));
    }

    public static ArrayList<StickerItem> getMonsterStickers() {
        return StickerSource.folder("APhotoObjects/Monster", 12);
    }

    public static ArrayList<StickerItem> getAnimalStickers() {
        return StickerSource.folder("APhotoObjects/Animal", 12);
    }

    public static ArrayList<StickerItem> getTrollFaceStickers() {
        return StickerSource.folder("APhotoObjects/TrollFace", 12);
    }

    public static ArrayList<StickerItem> getHalloweenStickers() {
        return StickerSource.folder("APhotoObjects/Halloween", 12);
    }

    public static ArrayList<StickerItem> getXmasStickers() {
        return StickerSource.folder("APhotoObjects/XMas", 12);
    }

    public static ArrayList<StickerItem> getSmileysStickers() {
        return StickerSource.folder("APhotoObjects/Smileys", 12);
    }
}
