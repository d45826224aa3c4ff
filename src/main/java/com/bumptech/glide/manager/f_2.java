package com.bumptech.glide.manager;

import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.Collection;

public final class f_2 {
    /** Text styles, part two: a new list on every call. */
    public static Collection<StickerItem> c() {
        ArrayList<StickerItem> styles = new ArrayList<>();
        styles.add(new StickerItem(android.R.drawable.alert_light_frame, android.R.drawable.alert_light_frame, 0xFF000000));
        styles.add(new StickerItem(android.R.drawable.alert_dark_frame, android.R.drawable.alert_dark_frame, 0xFFFFFFFF));
        return styles;
    }
}
