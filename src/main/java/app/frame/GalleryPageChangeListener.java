package app.frame;

import androidx.viewpager2.widget.ViewPager2;

import com.main.GalleryActivity2;

public final class GalleryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GalleryActivity2 activity;

    public GalleryPageChangeListener(GalleryActivity2 galleryActivity2) {
        activity = galleryActivity2;
    }

    @Override
    public final void onPageSelected(int i) {
        int index = GalleryActivity2.DEFAULT_INDEX;
        activity.showPhotoInfo(i);
    }
}
