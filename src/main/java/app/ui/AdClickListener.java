/*
 * On click, opens the ad item's package through an AppLauncher created on the exit dialog's
 * activity.
 */
package app.ui;

import android.view.View;

import ads.AdItem;
import ads.AppLauncher;

/**
 * Opens the house ad shown in the exit dialog, as AdDialog's banner button does.
 */
public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final ExitDialog dialog;
    public final AdItem item;

    public AdClickListener(int kind, ExitDialog dialog, AdItem item) {
        this.kind = kind;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The package name is passed as both arguments of openLink.
        new AppLauncher(dialog.activity).openLink(item.packageName, item.packageName);
    }
}
