package app.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.divyanshu.colorseekbar.ColorSeekBar;

import app.collage.BlurCollageActivity;
import app.frame.GridCollageActivity;
import app.frame.PhotoEditorActivity;
import app.gallery.util.PhotoPicker;
import app.gallery.util.ImageSelector;
import app.layers.LayerAdapter;
import app.menu.OptionMenu;
import app.photos.PhotoListActivity;
import app.prefs.PrefStore;

/**
 * Implements several callback interfaces, and each method casts target to the activity type that
 * interface serves. An instance is only usable by that one caller.
 */
public final class MultiListener implements
        ColorSeekBar.a_2,
        PhotoPicker.ResultCallback,
        it.sephiroth.android.library.widget.c_2.c_3,
        OptionMenu.Listener,
        ImageSelector.Listener {
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override
    public final void f(ImageView item) {
        BlurCollageActivity blurCollage = (BlurCollageActivity) target;
        // The view is removed from both the container and the selector's list so the two stay in
        // step.
        blurCollage.container.removeView(item);
        blurCollage.selector.views.remove(item);
        LayerAdapter adapter = blurCollage.layerAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBitmapReady2(Bitmap bitmap) {
        GridCollageActivity photoGridActivity = (GridCollageActivity) this.target;
        // For example, canvasSize 1200 gives size 800 and offset 200, a square centred at two
        // thirds of the canvas (200 + 800 + 200 = 1200).
        int size = photoGridActivity.canvasSize * 4 / 6;
        int xPos = photoGridActivity.canvasSize / 6;
        photoGridActivity.addPhotoView(bitmap, size, size, xPos, xPos, true);
    }

    @Override
    public final void e(View view, int position) {
        PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.target;
        ImageView selectedItem = (ImageView) photoEditorActivity.imageSelector.views.get(position);
        selectedItem.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity.getBaseContext(), R.anim.scale_press));
        // The main image keeps its layer position; only other items are raised.
        if (!selectedItem.equals(photoEditorActivity.mainImage)) {
            photoEditorActivity.layerManager.bringToFront(selectedItem);
        }
        // Tapping the item that is already selected only replays the animation and the raise.
        // Controls are hidden (8) for the main image and shown (0) for the others.
        if (photoEditorActivity.imageSelector.selected != selectedItem) {
            photoEditorActivity.imageSelector.select(selectedItem);
            if (selectedItem.equals(photoEditorActivity.mainImage)) {
                photoEditorActivity.imageSelector.setControlsVisibility(8);
            } else {
                photoEditorActivity.imageSelector.setControlsVisibility(0);
            }
            photoEditorActivity.imageSelector.onSelect();
        }
    }

    @Override
    public final void c(int position) {
        PhotoListActivity activity = (PhotoListActivity) this.target;
        // position is used directly as the column count and is saved as "ColumnPhoto".
        activity.grid.setNumColumns(position);
        activity.adapter.notifyDataSetChanged();
        activity.refreshGrid();
        SharedPreferences.Editor sharedPref = PrefStore.of(activity.getBaseContext()).edit();
        // Update the column preference
        sharedPref.putInt("ColumnPhoto", position);
        sharedPref.apply();
    }
}
