/*
 * Dismisses the settings sheet and then recreates the activity that owns it, so the sheet is
 * closed before its activity is torn down.
 */
package app.gallery.util;

import app.ui.SettingDialog;

/**
 * Called after a language flag is tapped and KEY_LANGUAGE is stored: closes the sheet and
 * recreates the host, whose onCreate applies the stored language.
 */
public final class LanguageCallback implements SettingDialog.ActionListener {
    public final SettingDialog dialog;

    public LanguageCallback(SettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        DialogUtils.dismissDialog(dialog);
        dialog.activity.recreate();
    }
}
