/*
 * Handles clicks that need both an owner object and an extra argument; the action number picks the
 * branch and fixes the types both are cast to.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import ads.AdItem;
import ads.AppLauncher;

import app.gallery.util.FileUtils;
import app.ui.EditTextDialog;
import app.ui.ItemActionHandler;
import app.ui.RecentTextDialog;
import app.ui.WallpaperDialog;

// Shared click listener; the action id picks what a click does with the owner and its argument.
public final class ArgumentClickListener implements View.OnClickListener {

    public final int action;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AdLoader.AdClickHandler handler = (AdLoader.AdClickHandler) this.owner;
                AdItem item = (AdItem) this.argument;
                AppLauncher launcher = new AppLauncher(handler.loader.activity);
                String packageName = item.packageName;
                String targetPackage = item.key;
                // Passes the item's package name and its key to the launcher, using the activity
                // of the handler's loader.
                launcher.openLink(packageName, targetPackage);
                return;
            }
            case 1: {
                EditTextDialog dialog = (EditTextDialog) this.owner;
                EditText editText = (EditText) this.argument;
                // Whitespace is trimmed before saving.
                String text = editText.getText().toString().trim();
                // The dialog's listener must be an ItemActionHandler whose target is a
                // RecentTextDialog, or the casts throw.
                RecentTextDialog recent = (RecentTextDialog) ((ItemActionHandler) dialog.listener).target;
                RecentTextDialog.saveRecentText(recent.activity, text);
                // Reloads the stored texts and notifies the adapter, so the list shows the new
                // entry before this dialog closes.
                recent.loadTexts();
                recent.adapter.notifyDataSetChanged();
                dialog.dismiss();
                return;
            }
            default: {
                WallpaperDialog dialog = (WallpaperDialog) this.owner;
                String url = (String) this.argument;
                Activity activity = dialog.activity;
                // The file path is the save folder plus the dialog's file name; the image is
                // loaded from the URL only when no file exists there yet.
                String filePath = androidx.activity.AppGlobals.getSaveFolder(activity) + dialog.fileName;
                if (!FileUtils.fileExists(filePath)) {
                    dialog.loadImage(url, 0);
                }
                return;
            }
        }
    }

    public ArgumentClickListener(int action, Object owner, Object argument) {
        super();
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }
}
