/*
 * Keeps the gallery's selectedFiles in step with one item's check box, then shows the new count on
 * the delete button.
 */
package app.frame;

import android.widget.CompoundButton;

import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;

public final class SelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GalleryActivity.FileAdapter adapter;
    public final String path;

    public SelectCheckListener(GalleryActivity.FileAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        GalleryActivity outer = this.adapter.activity;
        String key = this.path;
        if (isChecked) {
            // The contains check keeps a path from being added twice.
            if (!outer.selectedFiles.contains(key)) {
                outer.selectedFiles.add(key);
            }
        } else {
            // List.remove drops the first match and does nothing when the path is absent.
            outer.selectedFiles.remove(key);
        }
        StringBuilder sbf = new StringBuilder(outer.getString(R.string.Delete));
        sbf.append("\n");
        sbf.append("(");
        sbf.append(outer.selectedFiles.size());
        sbf.append(")");
        outer.deleteButton.setText(sbf.toString());
    }
}
