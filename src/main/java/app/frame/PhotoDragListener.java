package app.frame;

import android.graphics.PorterDuff;
import android.view.DragEvent;
import android.view.View;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Drag handler for one frame layer. It highlights the layer while another photo hovers over it and
 * swaps the two photos' entries on drop.
 */
public final class PhotoDragListener implements View.OnDragListener {
    public final int index;
    public final FrameLayer item;
    public final GridCollageActivity editor;

    public PhotoDragListener(GridCollageActivity editor2, int i, FrameLayer frameLayer) {
        editor = editor2;
        index = i;
        item = frameLayer;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        GridCollageActivity editor;
        editor = this.editor;
        int action = dragEvent.getAction();
        // 3: drop, 5: entered, 6: exited
        if (action != 3) {
            int i = index;
            if (action != 5) {
                if (action == 6) {
                    PhotoView localState2 = (PhotoView) dragEvent.getLocalState();
                    // A drag over the view being dragged is ignored.
                    if (view instanceof PhotoView && !view.equals(localState2)) {
                        int type = editor.currentLayout.id;
                        // Settings types 1000 to 1100 keep their background unless the index is 0.
                        // The restored default border gets the tint multiplied in.
                        if (type < 1000 || type > 1100 || i == 0) {
                            item.getFrameView(editor.activity).setBackgroundResource(editor.borderDrawable);
                            item.getFrameView(editor.activity).getBackground().setColorFilter(editor.tintColor, PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            } else {
                PhotoView localState = (PhotoView) dragEvent.getLocalState();
                if (view instanceof PhotoView && !view.equals(localState)) {
                    int type = editor.currentLayout.id;
                    if (type < 1000 || type > 1100 || i == 0) {
                        item.getFrameView(editor.activity).setBackgroundResource(R.drawable.border8_border);
                    }
                }
            }
        } else {
            PhotoView view2 = (PhotoView) dragEvent.getLocalState();
            if (view instanceof PhotoView && !view.equals(view2)) {
                // Finds the layer whose view is being dragged, swaps the two frameList entries by
                // layer index, then rebuilds the layout with -2.
                for (int i2 = 0; i2 < ((ArrayList) editor.currentLayout.getLayers()).size(); i2++) {
                    FrameLayer frameLayer = (FrameLayer) ((ArrayList) editor.currentLayout.getLayers()).get(i2);
                    if (frameLayer.getImageView(editor.activity).equals(view2)) {
                        ArrayList list = editor.photoPaths;
                        String str = (String) list.get(item.index);
                        String str2 = (String) list.get(frameLayer.index);
                        list.set(item.index, str2);
                        list.set(frameLayer.index, str);
                        editor.selectLayout(-2);
                        return true;
                    }
                }
                // The drop is consumed even when no layer matches.
                return true;
            }
        }
        // Returning true for every event keeps this view receiving the rest of the drag.
        return true;
    }
}
