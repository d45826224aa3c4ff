/*
 * Orders font asset paths by name, ignoring case. "fonts/" and "fonts2/" are removed before
 * comparing, so "fonts2/Arial.ttf" sorts before "fonts/bold.ttf".
 */
package app.gallery.util;

import java.util.Comparator;

public final class FontNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return ((String) o1).replace("fonts/", "")
                            .replace("fonts2/", "")
                            .compareToIgnoreCase(((String) o2).replace("fonts/",
                                                                       "").replace(
                                                                       "fonts2/",
                                                                       ""));
    }
}
