/*
 * Grid item click handler for two dialogs, chosen by kind. Kind 0 passes the FramesDialog frame at
 * the clicked position to its listener. Any other kind reports the StickerDialog2 item with its
 * position and group, then moves the adapter's highlight to that cell.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.bean.StickerItem;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Dialog dialog;
    public final int kind;

    public ItemClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                FramesDialog framesDialog = (FramesDialog)dialog;
                // position indexes frames directly, so frames must be in the same order as the
                // grid's items.
                framesDialog.listener.onFrameSelected(framesDialog.frames.get(position));
                break;
            default:
                StickerDialog2 stickerDialog = (StickerDialog2)dialog;
                // The sticker is read from items by the same position the grid reports.
                StickerItem selectedItem = (StickerItem) stickerDialog.items.get(position);
                if (stickerDialog.listener != null) {
                    stickerDialog.listener.onStickerSelected(selectedItem, position, stickerDialog.group);
                }

                // Setting highlightedPosition and then notifying redraws the cells so the
                // highlight moves to the tapped sticker.
                if (stickerDialog.adapter != null) {
                    stickerDialog.adapter.highlightedPosition = position;
                    stickerDialog.adapter.notifyDataSetChanged();
                }
        }
    }


}
