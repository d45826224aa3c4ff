/*
 * Supplies the third set of text styles, text_style5 and text_style6. Both are opaque black, and
 * each item uses the same drawable for its preview and its resource.
 */
package androidx.lifecycle;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.Collection;

public final class TextStylesPart3 {
    /** Text styles, part three: a new list on every call. */
    public static Collection<StickerItem> getStyles() {
        ArrayList<StickerItem> styles = new ArrayList<>();
        styles.add(new StickerItem(R.drawable.text_style5, R.drawable.text_style5, 0xFF000000));
        styles.add(new StickerItem(R.drawable.text_style6, R.drawable.text_style6, 0xFF000000));
        return styles;
    }
}
