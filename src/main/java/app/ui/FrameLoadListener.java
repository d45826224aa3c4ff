package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Hides the row's spinner (8 = GONE) once a frame image loads or fails. The loaded drawable itself
 * is ignored.
 */
public final class FrameLoadListener implements x3.g_2<Drawable> {
    public final FramesDialog.FrameAdapter.ViewHolder holder;

    public FrameLoadListener(FramesDialog.FrameAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // x3.g_2
    public final void d(i3.s exception) {
        this.holder.progress.setVisibility(8);
    }

    @Override // x3.g_2
    public final void m(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.holder.progress.setVisibility(8);
    }
}
