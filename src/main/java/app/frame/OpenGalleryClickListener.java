/*
 * On a tap of a gallery item, opens GalleryActivity2 with the full file name list, the save folder
 * under KEY_PATCH_PICTURE and the tapped position as index.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import androidx.activity.AppGlobals;
import com.main.GalleryActivity;
import com.main.GalleryActivity2;

public final class OpenGalleryClickListener implements View.OnClickListener {
    public final GalleryActivity.FileAdapter adapter;
    public final int position;

    public OpenGalleryClickListener(GalleryActivity.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GalleryActivity.FileAdapter innerAdapter = adapter;
        GalleryActivity activity = innerAdapter.activity;
        Intent intent = new Intent(activity, GalleryActivity2.class);
        intent.putStringArrayListExtra("listItem", innerAdapter.activity.fileNames);
        intent.putExtra("KEY_PATCH_PICTURE", AppGlobals.getSaveFolder(activity.getBaseContext()));
        intent.putExtra("index", position);
        activity.startActivity(intent);
    }
}
