package app.ui;

import com.bean.StickerItem;

/**
 * Applies a randomly chosen sticker: highlights it, scrolls to it, records its position for
 * currentKey, then runs the item click.
 */
public final class SelectionRelay implements RandomPictureDialog.OnPictureChosenListener {
    public final StickerGroupDialog owner;

    public SelectionRelay(StickerGroupDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureChosen(int position, StickerItem chosenItem) {
        StickerGroupDialog dialog = this.owner;
        if (dialog.adapter != null) {
            dialog.adapter.highlightedPosition = position;
            dialog.adapter.notifyDataSetChanged();
        }
        dialog.stickerGrid.post(new SelectionTask(this, position));
        // Only the first entry matching currentKey is updated. No entry is added when none
        // matches.
        for (StickerGroupDialog.StickerEntry entry : dialog.history) {
            if (entry.key != null && entry.key.equals(dialog.currentKey)) {
                entry.position = position;
                break;
            }
        }
        // Runs the grid's item click listener as a tap at position would, with no row view.
        dialog.stickerGrid.performItemClick(null, position, 0L);
    }
}
