/*
 * Listener attached per grid cell. Any pan or zoom matrix change on the cell's photo clears the
 * activity's saved state.
 */
package app.frame;

import android.graphics.RectF;

import com.bean.FrameLayer;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;

/**
 * Marks the grid collage unsaved when the user pans or zooms the photo of a cell.
 */
public final class PhotoPathResult implements OnMatrixChangedListener {
    public final GridCollageActivity activity;
    public final FrameLayer cell;

    public PhotoPathResult(GridCollageActivity activity, FrameLayer cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        // The isSaved check keeps the many matrix changes within one gesture from calling
        // setSaveVisible again and again.
        if (activity.isSaved) {
            activity.setSaveVisible(false);
        }
    }
}
