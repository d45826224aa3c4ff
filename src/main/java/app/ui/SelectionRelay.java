/*
 * Applies a picture chosen in RandomPictureDialog to a StickerDialog2. It highlights the cell,
 * scrolls to it, records the position in the history entry for the current key, and fires a grid
 * item click so the normal selection path runs.
 */
package app.ui;

import com.bean.StickerItem;

public final class SelectionRelay implements RandomPictureDialog.OnPictureChosenListener {
    public final StickerDialog2 owner;

    public SelectionRelay(StickerDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureChosen(int position, StickerItem chosenItem) {
        StickerDialog2 dialog = this.owner;
        if (dialog.adapter != null) {
            dialog.adapter.highlightedPosition = position;
            dialog.adapter.notifyDataSetChanged();
        }
        // The scroll is posted to run on a later pass of the UI thread rather than inline.
        dialog.stickerGrid.post(new SelectionTask(this, position));
        for (StickerDialog2.StickerEntry entry : dialog.history) {
            // Only the first entry whose key matches is updated, and entries with a null key are
            // skipped.
            if (entry.key != null && entry.key.equals(dialog.currentKey)) {
                entry.position = position;
                break;
            }
        }
        // The click is fired with a null view.
        dialog.stickerGrid.performItemClick(null, position, 0L);
    }
}
