/*
 * Runnable that closes the gallery activity when its photo path list is empty, unless the activity
 * is already finishing.
 */
package app.frame;

import com.main.GalleryActivity2;

public final class FinishIfEmptyTask implements Runnable {
    public final GalleryActivity2 activity;

    public FinishIfEmptyTask(GalleryActivity2 galleryActivity2) {
        activity = galleryActivity2;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && activity.photoPaths.size() == 0) {
            activity.finish();
        }
    }
}
