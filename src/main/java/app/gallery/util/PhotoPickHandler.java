/*
 * Implements SettingDialog.SettingCallback with both confirm and dismiss doing nothing, because
 * the photo-selection list needs no follow-up when it closes.
 */
package app.gallery.util;

import app.ui.SettingDialog;

/**
 * Callback of the photo-selection list in the settings sheet. The choice is stored under
 * KEY_METHOD_SELECTPHOTO and shown in the row as it is toggled, and MainActivity.pickPhoto reads
 * it on each pick, so nothing is left to do when the list is confirmed or closed.
 */
public final class PhotoPickHandler implements SettingDialog.SettingCallback {

    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss() {
    }
}
