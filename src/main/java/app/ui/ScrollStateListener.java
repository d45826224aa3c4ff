/*
 * When a scroll of the sticker grid comes to rest, stores the grid's first visible position in the
 * history entry whose key matches the dialog's current key.
 */
package app.ui;

import android.widget.AbsListView;

import java.util.List;

public final class ScrollStateListener implements AbsListView.OnScrollListener {

    public final StickerDialog2 owner;

    public ScrollStateListener(StickerDialog2 stickerDialog) {
        this.owner = stickerDialog;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

        // Mid-scroll and fling states are ignored; only SCROLL_STATE_IDLE records a position.
        if (scrollState == SCROLL_STATE_IDLE) {

            StickerDialog2 dialog = owner;

            List<StickerDialog2.StickerEntry> list = dialog.history;

            // Only the first entry of the current key keeps the scroll position
            for (StickerDialog2.StickerEntry entry : list) {

                String key = entry.key;

                // Entries with a null key never match.
                if (key != null && key.equals(dialog.currentKey)) {

                    entry.position = dialog.stickerGrid.getFirstVisiblePosition();
                    break;
                }
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

}
