package app.gallery.util;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Sorts newest first by the last-modified time of each name resolved under AppGlobals.getSaveFolder(activity). A
 * missing file reports 0, so it sorts last.
 */
public final class FileDateComparator implements Comparator {
    public final Activity activity;

    public FileDateComparator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        final String path1 = androidx.activity.AppGlobals.getSaveFolder(activity) + "/" + ((String) o1);
        final String path2 = androidx.activity.AppGlobals.getSaveFolder(activity) + "/" + ((String) o2);
        int i = 0;
        try {
            File f1 = new File(path1);
            Date lastModDate1 = new Date(f1.lastModified());

            File f2 = new File(path2);
            Date lastModDate2 = new Date(f2.lastModified());

            // The arguments are swapped here to give descending order.
            i = lastModDate2.compareTo(lastModDate1);

            return i;
        } catch (Exception ignored) {
            return 0;
        }
    }
}
