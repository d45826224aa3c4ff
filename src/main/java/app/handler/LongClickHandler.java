/*
 * Turns a long press on an editor's tool strip into the item's own quick action, reading the item
 * from the adapter.
 */
package app.handler;

import android.app.Activity;
import android.view.View;

import com.bean.FrameData;

import it.sephiroth.android.library.widget.AdapterView;

/**
 * Tool strip of an editor: holding a tool runs its quick action (for sticker groups a random
 * sticker).
 */
public final class LongClickHandler implements AdapterView.OnItemLongClickListener {
    public final Activity activity;

    public LongClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        FrameData item = (FrameData) parent.getAdapter().getItem(position);
        // Returning false for items that have no listener leaves the press unconsumed.
        if (item.listener == null) {
            return false;
        }
        item.listener.onItemClick(view, item);
        return true;
    }
}
