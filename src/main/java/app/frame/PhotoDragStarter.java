/*
 * Long-click listener that starts a drag of the pressed view, with empty clip data, a shadow of
 * the view, and the view itself as the local state that PhotoDragListener reads.
 */
package app.frame;

import android.content.ClipData;
import android.view.View;

public final class PhotoDragStarter implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
        return false;
    }
}
