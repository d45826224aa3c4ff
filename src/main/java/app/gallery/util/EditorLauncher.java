/*
 * Starts the frame editor screen with an ACTION_SEND intent whose data is a file URI built from
 * the given path.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.main.PhotoFramesItem_Activity;

import java.io.File;

public final class EditorLauncher {

    /** Opens a picture in the frame editor. */
    public static void launchEditor(Activity activity, View view, String path) {
        Intent intent = new Intent(activity, PhotoFramesItem_Activity.class);
        intent.setAction(Intent.ACTION_SEND);
        intent.setData(Uri.fromFile(new File(path)));
        activity.startActivity(intent);
    }
}
