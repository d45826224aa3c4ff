/*
 * Click handler for one gallery thumbnail. It opens GalleryActivity2 with a one-item list holding
 * that entry's relative name, the save folder, and index 0, which points at that single item.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.main.GalleryActivity2;

import java.util.ArrayList;

public final class GalleryOpenListener implements View.OnClickListener  {
    public final GalleryHelper.GalleryAdapter adapter;
    /**
     * Captured when the row is bound. The click reads paths at this position, so the list must
     * still hold an entry there.
     */
    public final int position;

    public GalleryOpenListener(GalleryHelper.GalleryAdapter adapter,
                                              int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        GalleryHelper.GalleryAdapter owner = this.adapter;
        Activity activity = owner.activity;
        Intent intent = new Intent(activity, GalleryActivity2.class);

        ArrayList<String> path = new ArrayList();
        path.add(((String) owner.paths
                .get(this.position)));
        intent.putStringArrayListExtra("listItem", path);
        // The folder is passed separately because entries in paths are relative to
        // AppGlobals.getSaveFolder(activity).
        intent.putExtra("KEY_PATCH_PICTURE",
                        androidx.activity.AppGlobals.getSaveFolder(activity));
        intent.putExtra("index", 0);
        activity.startActivity(intent);
    }
}
