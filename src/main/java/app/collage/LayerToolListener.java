/*
 * Only the long press acts in the blur collage's Layer tool; the tap and selection callbacks are
 * empty. The long press switches the bottom panel's flipper, sets the tvwMess note from the
 * selection manager's view count and refreshes the layer adapter.
 */
package app.collage;

import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;

/**
 * Blur collage's Layer tool: opens the layer page of the bottom panel.
 */
public final class LayerToolListener implements FrameData.OptionListener {
    public final BlurCollageActivity activity;

    public LayerToolListener(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
    }

    @Override
    public void onItemClick(View view, FrameData item) {
    }

    /** Shows page 2; the "no layers" note is visible only while there is no added view. */
    @Override
    public void onItemLongClick(View view, FrameData item) {
        BlurCollageActivity a = activity;
        a.flipper.showChild(2);
        int visible = a.selectionManager.views.size() == 0 ? View.VISIBLE : View.GONE;
        androidx.activity.AppGlobals.setVisibility(a.activity, R.id.tvwMess, visible);
        // The refresh is skipped when no layer adapter has been set.
        if (a.layerAdapter != null) {
            a.layerAdapter.notifyDataSetChanged();
        }
    }
}
