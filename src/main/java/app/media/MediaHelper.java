/*
 * Opens one saved file in the app's viewer, passing the file name as a one-item list, its folder
 * with a trailing slash, and index 0.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;

import com.main.GalleryActivity2;

import java.io.File;
import java.util.ArrayList;

public final class MediaHelper {

    /** Shows a saved picture in the app's viewer. */
    public static void openPath(Activity activity, String path) {
        File file = new File(path);
        ArrayList<String> names = new ArrayList<>();
        names.add(file.getName());
        Intent intent = new Intent(activity, GalleryActivity2.class);
        intent.putStringArrayListExtra("listItem", names);
        intent.putExtra("KEY_PATCH_PICTURE", file.getParent() + "/");
        intent.putExtra("index", 0);
        activity.startActivity(intent);
    }
}
