package app.frame;

import com.main.GalleryActivity2;

public final class FinishIfEmptyTask implements Runnable {
    public final GalleryActivity2 activity;

    public FinishIfEmptyTask(GalleryActivity2 galleryActivity2) {
        activity = galleryActivity2;
    }

    @Override
    public final void run() {
        int i = GalleryActivity2.DEFAULT_INDEX;
        GalleryActivity2 galleryActivity2 = this.activity;
        // The gallery closes only when no photo paths remain and it is not already finishing.
        if (!galleryActivity2.isFinishing() && galleryActivity2.photoPaths.size() == 0) {
            galleryActivity2.finish();
        }
    }
}
