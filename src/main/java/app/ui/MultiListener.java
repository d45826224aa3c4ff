/*
 * One object implements five unrelated callback interfaces, each meant for a different target
 * type. Colour changes go to a ColorPickerDialog, image removal to a BlurCollageActivity, a ready
 * photo to a GridCollageActivity, a layer list tap to a FrameActivity and a column menu choice to
 * a BaseGalleryActivity. Only the method matching target's type may be called, and any other
 * throws ClassCastException on its cast.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;

import com.atsdev.weddingpictureframes.R;
import com.divyanshu.colorseekbar.ColorSeekBar;

import app.collage.BlurCollageActivity;
import app.frame.GridCollageActivity;
import app.frame.FrameActivity;
import app.gallery.util.PhotoPicker;
import app.gallery.util.SelectionManager;
import app.ui3.LayerAdapter;
import app.menu.OptionMenu;
import gallery.BaseGalleryActivity;
import settings.PrefsHelper;

public final class MultiListener implements
        ColorSeekBar.OnColorChangeListener,
        PhotoPicker.ResultCallback,
        it.sephiroth.android.library.widget.AdapterView.OnItemClickListener,
        OptionMenu.ItemListener,
        SelectionManager.SelectionListener {
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onColorChangeListener(int color) {
        ColorPickerDialog picker = (ColorPickerDialog) target;
        // As a tapped swatch does: the hue bar's colour, with the alpha bar applied when shown.
        picker.selectedColor = color;
        if (picker.listener != null) {
            picker.listener.onColorPicked(picker.showAlpha ? ColorUtils.setAlphaComponent(color, picker.alphaBar.getProgress()) : color);
        }
    }

    @Override
    public final void onImageRemoved(ImageView item) {
        BlurCollageActivity blurCollage = (BlurCollageActivity) target;
        // The view leaves both the on-screen panel and selectionManager.views, so neither keeps
        // the removed image, and the layer adapter is refreshed only when one exists.
        blurCollage.photoPanel.removeView(item);
        blurCollage.selectionManager.views.remove(item);
        LayerAdapter adapter = blurCollage.layerAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPhotoReady(Bitmap bitmap) {
        GridCollageActivity photoGridActivity = (GridCollageActivity) this.target;
        // The photo is placed as a centred square two thirds of the canvas wide. Multiplying
        // before dividing keeps integer precision, for example canvasSize 1080 gives size 720 and
        // offset 180, and 180 + 720 + 180 = 1080.
        int size = photoGridActivity.canvasSize * 4 / 6;
        int xPos = photoGridActivity.canvasSize / 6;
        photoGridActivity.addPhotoView(bitmap, size, size, xPos, xPos, true);
    }

    @Override
    public final void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long id) {
        FrameActivity photoEditorActivity = (FrameActivity) this.target;
        // position indexes selectionManager.views directly, so that list must be in the order the
        // layer list shows.
        ImageView selectedItem = (ImageView) photoEditorActivity.selectionManager.views.get(position);
        selectedItem.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity.getBaseContext(), R.anim.scale_press));
        // Tapping the main image does not lift it above the other layers.
        if (!selectedItem.equals(photoEditorActivity.mainImage)) {
            photoEditorActivity.touchState.bringToFront(selectedItem);
        }
        // Re-tapping the layer that is already selected only plays the press animation.
        if (photoEditorActivity.selectionManager.selectedView != selectedItem) {
            photoEditorActivity.selectionManager.select(selectedItem);
            if (selectedItem.equals(photoEditorActivity.mainImage)) {
                // 8 and 0 are the values of View.GONE and View.VISIBLE, the first passed for the
                // main image and the second for any other layer.
                photoEditorActivity.selectionManager.setPanelVisibility(8);
            } else {
                photoEditorActivity.selectionManager.setPanelVisibility(0);
            }
            photoEditorActivity.selectionManager.refresh();
        }
    }

    @Override
    public final void onItemAction(int position) {
        BaseGalleryActivity activity = (BaseGalleryActivity) this.target;
        // The value received is used directly as the column count and is also what gets stored
        // under ColumnPhoto.
        activity.gridView.setNumColumns(position);
        activity.adapter.notifyDataSetChanged();
        activity.refreshGrid();
        SharedPreferences.Editor sharedPref = PrefsHelper.getPrefs(activity.getBaseContext()).edit();
        // Update the column preference
        sharedPref.putInt("ColumnPhoto", position);
        // apply() writes the preference in the background without blocking the UI thread.
        sharedPref.apply();
    }
}
