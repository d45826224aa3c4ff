package app.frame;

import android.graphics.drawable.Drawable;

import app.ui.TaskRunnable;

public final class FlaggedDrawableTarget implements x3.g_2<Drawable> {
    public final FrameActivity pager;
    public final boolean replaceFlag;

    @Override
    public final void m(Object obj) {
        FrameActivity f = this.pager;
        // The only constructor sets replaceFlag to false, so clearImage never runs here.
        if (this.replaceFlag) {
            f.clearImage();
        }
        // The follow-up work is posted to the main image's message queue.
        f.mainImage.post(new TaskRunnable(2, this));
    }

    @Override
    public final void d(i3.s error) {
    }

    public FlaggedDrawableTarget(FrameActivity f) {
        pager = f;
        replaceFlag = false;
    }
}
