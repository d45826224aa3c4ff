/*
 * Saves the scroll position of a FramesDialog2 grid into the entry whose key matches the dialog's
 * current key, each time scrolling comes to rest. Scrolling in progress is ignored.
 */
package app.ui;

import android.widget.AbsListView;

import java.util.Iterator;

public final class ScrollPositionListener implements AbsListView.OnScrollListener {
    public final FramesDialog2 host;

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public ScrollPositionListener(FramesDialog2 framesDialog) {
        this.host = framesDialog;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        FramesDialog2 framesDialog = this.host;
        // When scrolling stops, remember the grid position for the entry of the current key
        if (scrollState == SCROLL_STATE_IDLE) {
            // A NullPointerException, for example from a null entries list or grid, is swallowed
            // and leaves the stored position as it was.
            try {
                Iterator<FramesDialog2.FrameEntry> iterator = framesDialog.entries.iterator();
                FramesDialog2.FrameEntry frameEntry;
                String key;
                // The loop stops at the first entry with a non-null key equal to currentKey, so
                // later duplicates keep their old position. A null currentKey or no match stores
                // nothing.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    frameEntry = iterator.next();
                    key = frameEntry.key;
                } while (key == null || !key.equals(framesDialog.currentKey));
                // For example, if the grid's top visible cell is index 24, the matching entry's
                // position becomes 24.
                frameEntry.position = framesDialog.grid.getFirstVisiblePosition();
            } catch (NullPointerException e) {
            }
        }
    }
}
