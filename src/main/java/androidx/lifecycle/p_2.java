package androidx.lifecycle;

import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.Collection;

public final class p_2 {
    /** Text styles, part three: a new list on every call. */
    public static Collection<StickerItem> e() {
        ArrayList<StickerItem> styles = new ArrayList<>();
        styles.add(new StickerItem(android.R.drawable.editbox_background, android.R.drawable.editbox_background, 0xFF000000));
        styles.add(new StickerItem(android.R.drawable.picture_frame, android.R.drawable.picture_frame, 0xFF000000));
        return styles;
    }
}
