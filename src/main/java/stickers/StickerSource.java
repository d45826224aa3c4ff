/*
 * Builds lists of StickerItem entries for picture sets numbered from 1 with no gaps. Every named
 * set only calls folder with its folder and picture count, so a new set needs just one more
 * one-line getter.
 */
package stickers;

import com.bean.StickerItem;

import java.util.ArrayList;

/**
 * Sticker sets on the content server: each is the pictures "/1.png" to "/N.png" of one folder.
 * Every call builds a new list.
 */
public final class StickerSource {

    /** The pictures "/1.png" to "/count.png" of a server folder. */
    public static ArrayList<StickerItem> folder(String folder, int count) {
        // A count of 3 gives "/1.png", "/2.png" and "/3.png", each paired with the same folder; a
        // count of 0 or less gives an empty list because the loop never runs.
        ArrayList<StickerItem> stickers = new ArrayList<>();
        // Numbering starts at 1, not 0, to match the file names.
        for (int number = 1; number <= count; number++) {
            stickers.add(new StickerItem("/" + number + ".png", folder));
        }
        return stickers;
    }

    public static ArrayList<StickerItem> getArrowStickers() {
        // Every decoration set below has twelve pictures. Nothing here checks the folder, so a set
        // holding more or fewer pictures needs its count changed in its getter.
        return folder("APhotoObjects/Arrow", 12);
    }

    public static ArrayList<StickerItem> getChatStickers() {
        return folder("APhotoObjects/Chat", 12);
    }

    public static ArrayList<StickerItem> getTagStickers() {
        return folder("APhotoObjects/Tag", 12);
    }

    public static ArrayList<StickerItem> getTraceStickers() {
        return folder("APhotoObjects/Trace", 12);
    }

    public static ArrayList<StickerItem> getValentineStickers() {
        return folder("APhotoObjects/Valentine", 12);
    }

    public static ArrayList<StickerItem> getFlowerStickers() {
        return folder("APhotoObjects/Flower", 12);
    }

    public static ArrayList<StickerItem> getLoveStickers() {
        return folder("APhotoObjects/Love", 12);
    }

    public static ArrayList<StickerItem> getAndroidEmojiStickers() {
        return folder("APhotoObjects/AndroidEmoji", 12);
    }

    public static ArrayList<StickerItem> getEmoji1Stickers() {
        return folder("APhotoObjects/Emoji1", 12);
    }

    public static ArrayList<StickerItem> getEmoji2Stickers() {
        return folder("APhotoObjects/Emoji2", 12);
    }

    public static ArrayList<StickerItem> getStuffedToyStickers() {
        return folder("APhotoObjects/StuffedToy", 12);
    }

    public static ArrayList<StickerItem> getPandaStickers() {
        return folder("APhotoObjects/Panda", 12);
    }

    public static ArrayList<StickerItem> getWhiteBorderStickers() {
        return folder("APhotoObjects/WhiteBorder", 12);
    }

    public static ArrayList<StickerItem> getSnowmanStickers() {
        return folder("APhotoObjects/Snowman", 12);
    }

    public static ArrayList<StickerItem> getTreeStickers() {
        return folder("APhotoObjects/Tree", 12);
    }

    public static ArrayList<StickerItem> getFeelStickers() {
        return folder("APhotoObjects/Feel", 12);
    }

    public static ArrayList<StickerItem> getTextStickers() {
        // The folder name differs from the getter name, so look it up here rather than deriving
        // it.
        return folder("APhotoObjects/TextSticker", 12);
    }

    /** Shape pictures for the grid's portrait cells. */
    public static ArrayList<StickerItem> getDocSet() {
        // Grid shape sets have six pictures each, half the count of the decoration sets.
        return folder("GridShapes/Doc", 6);
    }

    /** Shape pictures for the grid's landscape cells. */
    public static ArrayList<StickerItem> getNgangSet() {
        return folder("GridShapes/Ngang", 6);
    }

    /** Shape pictures for the grid's square cells. */
    public static ArrayList<StickerItem> getVuongSet() {
        return folder("GridShapes/Vuong", 6);
    }
}
