/*
 * Applies an edit-menu choice to one layer of the blur collage and then marks the collage as
 * unsaved. Unknown ids return before that, so they leave the saved state unchanged.
 */
package app.layer;

import com.bean.FrameLayer;

import app.collage.BlurCollageActivity;
import app.menu.OptionMenu;
import app.view.util.ViewUtils;

/**
 * Edit menu of a blur-collage layer: 1 puts a border on it, 2 removes the border, 3 and 4 flip its
 * photo.
 */
public final class LayerMenuListener implements OptionMenu.ItemListener {
    public final BlurCollageActivity activity;
    public final FrameLayer layer;

    public LayerMenuListener(BlurCollageActivity activity, FrameLayer layer) {
        this.activity = activity;
        this.layer = layer;
    }

    @Override
    public void onItemAction(int id) {
        BlurCollageActivity a = activity;
        switch (id) {
            case 1:
                // The border picked with the Border tool, else the default one.
                layer.getFrameView(a.activity).setBackgroundResource(a.selectedBorder != -1 ? a.selectedBorder : a.defaultBorder);
                break;
            case 2:
                // Background resource 0 clears the background, which removes the border.
                layer.getFrameView(a.activity).setBackgroundResource(0);
                break;
            case 3:
                ViewUtils.flipHorizontal(a.getBaseContext(), layer.getImageView(a.activity));
                break;
            case 4:
                ViewUtils.flipVertical(a.getBaseContext(), layer.getImageView(a.activity));
                break;
            default:
                return;
        }
        // Reached only after a handled id; it records that the collage has unsaved changes.
        a.setSavedState(false);
    }
}
