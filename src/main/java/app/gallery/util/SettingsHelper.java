/*
 * Holds the settings sheet's callbacks. DialogCallback reapplies the stored window mode once the
 * sheet closes, whichever way it was closed.
 */
package app.gallery.util;

import android.app.Activity;

import app.ui.SettingDialog;

/**
 * Callbacks of the settings sheet built by utils.MenuHelper.
 */
public final class SettingsHelper {

    /**
     * Applies the stored window settings to the host screen once the sheet closes.
     */
    public static final class DialogCallback implements SettingDialog.SettingCallback {
        /**
         * The screen whose window is updated; this callback keeps a reference to it for as long as
         * the sheet holds the callback.
         */
        public final Activity activity;

        public DialogCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            // The close button dismisses the sheet right after this, and onDismiss applies the
            // settings.
        }

        @Override
        public void onDismiss() {
            // Re-reads KEY_FULLSCREEN and the two sticker and text switches.
            WindowUtils.applyFullscreenMode(activity);
        }
    }
}
