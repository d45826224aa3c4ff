/*
 * Selects a layer from the layer list. The tapped view gets a press animation and is raised above
 * the others, and the selection changes only when a different view was tapped.
 */
package app.layerlist;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;

import app.collage.BlurCollageActivity;
import app.gallery.util.SelectionManager;
import it.sephiroth.android.library.widget.AdapterView;

/**
 * Blur collage's layer list: a tap raises the tapped view and selects it.
 */
public final class LayerClickListener implements AdapterView.OnItemClickListener {
    public final BlurCollageActivity activity;

    public LayerClickListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BlurCollageActivity a = activity;
        // List positions must match the order of SelectionManager.views, which is the order in
        // which layers were added.
        ImageView layer = a.selectionManager.views.get(position);
        layer.startAnimation(AnimationUtils.loadAnimation(a.getBaseContext(), R.anim.scale_press));
        a.touchHelper.bringToFront(layer);
        SelectionManager selector = a.selectionManager;
        // Tapping the layer that is already selected skips select(), so its overlay state is kept;
        // for example, a hidden delete button stays hidden.
        if (selector.selectedView != layer) {
            selector.select(layer);
            selector.refresh();
        }
    }
}
