/*
 * Option listener whose long-click switches the frame activity's flipper to child 1 and refreshes
 * the adapter. Clicks and selections are ignored.
 */
package app.frame;

import android.view.View;

import com.bean.FrameData;

public final class PagerItemListener implements FrameData.OptionListener {
    public final FrameActivity editor;

    public PagerItemListener(FrameActivity frameActivity) {
        editor = frameActivity;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
        FrameActivity frameActivity = editor;
        frameActivity.flipper.showChild(1);
        // The adapter can still be null, in which case the refresh is skipped.
        if (frameActivity.adapter != null) {
            frameActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSelected(int position) {
    }
}
