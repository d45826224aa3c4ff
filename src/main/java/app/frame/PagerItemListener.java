package app.frame;

import android.view.View;

import com.bean.FrameData;

public final class PagerItemListener implements FrameData.OptionListener {
    public final FrameActivity pager;

    public PagerItemListener(FrameActivity frameActivity) {
        pager = frameActivity;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
        FrameActivity frameActivity = pager;
        frameActivity.flipper.showChild(1);
        if (frameActivity.adapter != null) {
            frameActivity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSelected(int position) {
    }
}
