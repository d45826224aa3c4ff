/*
 * Reads the system display metrics once, on first use of the class, and keeps them in static
 * fields.
 */
package startup;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen size in pixels; the editors' canvases are squares of its width. */
public final class ScreenInfo {
    public static int width;
    public static int height;
    public static float density;
    public static float aspect;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
        // A zero width leaves aspect at 0; otherwise 2340 / 1080, for example, gives about 2.17.
        if (width != 0) {
            aspect = (float) height / width;
        }
    }
}
