/*
 * Drag listener for one cell of the grid collage, bound to that cell's index and layer. When a
 * different photo view is dragged over the cell, its frame is highlighted with a drag border.
 * Leaving the cell restores the editor's border drawable, tinted with the editor's colour.
 * Dropping swaps the two photos' entries in the editor's photoPaths list and rebuilds the layout.
 * The dragged view arrives as the drag event's local state, which PhotoDragStarter sets when the
 * long-click starts the drag.
 */
package app.frame;

import android.graphics.PorterDuff;
import android.view.DragEvent;
import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public final class PhotoDragListener implements View.OnDragListener {
    /**
     * Only used to let cell 0 pass the layout-id check.
     */
    public final int index;
    public final FrameLayer item;
    public final GridCollageActivity editor;

    public PhotoDragListener(GridCollageActivity host, int cellIndex, FrameLayer cell) {
        editor = host;
        index = cellIndex;
        item = cell;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        if (action != DragEvent.ACTION_DROP) {
            int i = index;
            if (action != DragEvent.ACTION_DRAG_ENTERED) {
                if (action == DragEvent.ACTION_DRAG_EXITED) {
                    PhotoView draggedView = (PhotoView) dragEvent.getLocalState();
                    // Skips the cell the drag started from, so a photo never highlights itself.
                    if (view instanceof PhotoView && !view.equals(draggedView)) {
                        int type = editor.currentLayout.id;
                        // Layouts with ids 1000 through 1100 restyle only cell 0; other layouts
                        // restyle any cell. For example, id 1050 at index 2 is skipped, while id 5
                        // at index 2 is restyled.
                        if (type < 1000 || type > 1100 || i == 0) {
                            item.getFrameView(editor.activity).setBackgroundResource(editor.borderDrawable);
                            // MULTIPLY blends tintColor into the restored border drawable.
                            item.getFrameView(editor.activity).getBackground().setColorFilter(editor.tintColor, PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            } else {
                PhotoView draggedView = (PhotoView) dragEvent.getLocalState();
                if (view instanceof PhotoView && !view.equals(draggedView)) {
                    int type = editor.currentLayout.id;
                    if (type < 1000 || type > 1100 || i == 0) {
                        // This highlight stays while the dragged photo is over this cell.
                        item.getFrameView(editor.activity).setBackgroundResource(R.drawable.border8_border);
                    }
                }
            }
        } else {
            PhotoView draggedView = (PhotoView) dragEvent.getLocalState();
            if (view instanceof PhotoView && !view.equals(draggedView)) {
                // Finds the layer whose view is being dragged, swaps the two photoPaths entries by
                // layer index, then rebuilds the layout with -2.
                for (int layerIndex = 0; layerIndex < editor.currentLayout.getLayers().size(); layerIndex++) {
                    FrameLayer frameLayer = editor.currentLayout.getLayers().get(layerIndex);
                    if (frameLayer.getImageView(editor.activity).equals(draggedView)) {
                        // Slots are addressed by each layer's own index field, not by its position
                        // in the layer list. For example, dropping the layer with index 3 onto the
                        // layer with index 1 moves path 3 into slot 1 and path 1 into slot 3.
                        ArrayList list = editor.photoPaths;
                        String targetPath = (String) list.get(item.index);
                        String draggedPath = (String) list.get(frameLayer.index);
                        list.set(item.index, draggedPath);
                        list.set(frameLayer.index, targetPath);
                        editor.selectLayout(-2);
                        return true;
                    }
                }
                // If no layer owns the dragged view, nothing changes, but the drop is still
                // reported as handled.
                return true;
            }
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // the later events of the drag.
        return true;
    }
}
