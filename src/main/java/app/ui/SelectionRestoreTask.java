/*
 * Deferred UI step, chosen by kind. Kind 0 scrolls a FontPickerDialog grid to its initial index
 * and then sets that index to -1, so the jump happens only once. Any other kind reaches
 * GalleryActivity2 through a Checker and closes the activity when its photo list is empty.
 */
package app.ui;

import com.main.GalleryActivity2;
import com.main.GalleryActivity2.Checker;

public final class SelectionRestoreTask implements Runnable {
    public final int kind;
    public final Object target;

    public SelectionRestoreTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                FontPickerDialog dialog = (FontPickerDialog) target;
                dialog.gridView.setSelection(dialog.initialIndex);
                dialog.initialIndex = -1;
                break;
            default:
                GalleryActivity2 activity = ((Checker) target).outer;
                // The isFinishing check keeps finish from being called twice; the activity closes
                // only once no photo paths remain.
                if (!activity.isFinishing() &&
                    activity.photoPaths.size() == 0) {
                    activity.finish();
                }
                break;
        }
    }
}
