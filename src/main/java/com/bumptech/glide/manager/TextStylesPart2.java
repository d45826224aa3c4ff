/*
 * Builds two text-style items through the int constructor; each is a type 4 item whose thumbnail
 * and picture are the same drawable.
 */
package com.bumptech.glide.manager;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.Collection;

public final class TextStylesPart2 {
    /** Text styles, part two: a new list on every call. */
    public static Collection<StickerItem> getStyles() {
        ArrayList<StickerItem> styles = new ArrayList<>();
        // The third argument is stored as the item's id.
        styles.add(new StickerItem(R.drawable.text_style3, R.drawable.text_style3, 0xFF000000));
        styles.add(new StickerItem(R.drawable.text_style4, R.drawable.text_style4, 0xFFFFFFFF));
        return styles;
    }
}
