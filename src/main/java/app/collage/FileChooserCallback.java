/*
 * Callback for the save dialog. Confirm saves under a freshly generated name, alternate saves
 * under the current sessionId, and the remaining buttons do nothing.
 */
package app.collage;

import app.ui.ConfirmDialog;
import app.gallery.util.UriUtils;

public final class FileChooserCallback implements ConfirmDialog.ButtonCallback {
    public final BlurCollageActivity activity;

    public FileChooserCallback(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Confirm makes a new file name before saving. Alternate saves under the existing
        // sessionId.
        activity.sessionId = UriUtils.generateName();
        // The new name has to be in sessionId before saveCollage runs.
        activity.saveCollage();
    }

    @Override
    public void onAlternate() {
        activity.saveCollage();
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onExtra() {

    }

    @Override
    public void onCancel() {

    }
}
