/*
 * Picks caption defaults (hint text, font file, size and color) from the global captionStyle, and
 * a text size from the screen's size class.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.Context;

import androidx.activity.AppGlobals;

import com.atsdev.weddingpictureframes.R;

/**
 * Text defaults chosen by AppGlobals.captionStyle. Values 2 and 4 each have their own set, and every other value
 * shares a third set.
 */
public final class TextStyles {

    public static String getMessageHint() {
        // For example, style 4 gives "Enter Text", "Wisdom.otf" and 30, while style 2 gives
        // "Message", "Ahkio.otf" and 18.
        int style = AppGlobals.captionStyle;
        if (style != 2) {
            if (style != 4) {
                return "Type a message";
            } else {
                return "Enter Text";
            }
        }
        return "Message";
    }

    public static String getFontName() {
        int style = AppGlobals.captionStyle;
        if (style != 2) {
            if (style != 4) {
                return "Roboto-Condensed.ttf";
            } else {
                return "Wisdom.otf";
            }
        }
        return "Ahkio.otf";
    }

    public static int getFontSize() {
        int style = AppGlobals.captionStyle;
        if (style != 2) {
            if (style != 4) {
                return 24;
            } else {
                return 30;
            }
        }
        return 18;
    }

    /**
     * Color uses a different split: only style 3 gets black2, and every other style gets white2.
     */
    public static int getTextColor(Context ctx) {
        if (AppGlobals.captionStyle != 3) {
            return ctx.getResources()
                                   .getColor(R.color.white2);
        }
        return ctx.getResources().getColor(R.color.black2);
    }

    /**
     * The masked value is the screen size class: small gives 12, normal 14, large 30 and xlarge
     * 40. Undefined or any other value falls back to 14, the same as normal.
     */
    public static float getScreenTextSize(Activity activity) {
        int size = activity.getResources()
                           .getConfiguration().screenLayout;
        switch (size & Configuration.SCREENLAYOUT_SIZE_MASK) {
        case 1:
            return 12;
        case 2:
            return 14;
        case 3:
            return 30;
        case 4:
            return 40;
        }
        return 14;
    }
}
