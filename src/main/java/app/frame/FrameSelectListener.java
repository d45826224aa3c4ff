/*
 * Switches the grid collage to a frame from frames, chosen by position or at random and matched by
 * id. Selection is ignored while the processing dialog is showing, and choosing the frame already
 * in use changes nothing. Otherwise selectLayout runs and the save control is hidden.
 */
package app.frame;

import android.app.Dialog;
import android.view.View;

import com.bean.FrameData;
import com.bean.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class FrameSelectListener implements FrameData.OptionListener {
    public final GridCollageActivity host;
    public final List<StickerItem> frames;

    public FrameSelectListener(GridCollageActivity host, ArrayList<StickerItem> frames) {
        this.host = host;
        this.frames = frames;
    }

    @Override
    public void onSelected(int position) {
        GridCollageActivity h = host;
        Dialog dialog = h.processingDialog;
        if (dialog == null || !dialog.isShowing()) {
            StickerItem frame = frames.get(position);
            if (h.currentLayout.id != frame.id) {
                h.selectLayout(frame.id);
                h.setSaveVisible(false);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // No action required
    }

    @Override
    public void onItemClick(View view, FrameData item) {
        // Up to three tries to pick a frame other than the current one
        for (int i = 0; i < 3; i++) {
            // frames must not be empty, since Random.nextInt(0) throws IllegalArgumentException;
            // if all three draws hit the current id, nothing changes.
            int nextPosition = new Random().nextInt(frames.size());
            if (host.currentLayout.id != frames.get(nextPosition).id) {
                onSelected(nextPosition);
                break;
            }
        }
    }
}
