/*
 * Click listener that opens a SelectListDialog on the owner dialog's activity. It passes a fixed
 * method key, the given title and items, and a DescriptionBinder wrapping the label and the
 * callback.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.util.PhotoPickHandler;

import java.util.ArrayList;
import java.util.List;

public final class SelectPhotoClickListener implements View.OnClickListener {
    public final SettingDialog owner;
    public final String methodKey;
    public final String title;
    public final List items;
    public final TextView label;
    public final SettingDialog.SettingCallback callback;

    /**
     * The PhotoPickHandler is stored in a SettingDialog.SettingCallback field, which compiles only
     * if it is that type, and methodKey is always KEY_METHOD_SELECTPHOTO.
     */
    public SelectPhotoClickListener(SettingDialog dialog, int index, String title, ArrayList list, TextView label, PhotoPickHandler callback) {
        this.owner = dialog;
        this.methodKey = "KEY_METHOD_SELECTPHOTO";
        this.title = title;
        this.items = list;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        new SelectListDialog(this.owner.activity, this.methodKey, this.title, this.items, new DescriptionBinder(label, this.callback)).show();
    }
}
