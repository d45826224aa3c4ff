/*
 * Undoes the hiding done before a grid-collage capture: the caption is shown again and the
 * selection manager shows its active item. kind is stored, but run ignores it, so every value acts
 * like 1. The caption is set to visible even when it was never hidden.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.activity.AppGlobals;

import app.frame.GridCollageActivity;

/** Kind 1: after the grid collage is captured, shows again what {@code UiStepRunnable} kind 4 hid. */
public final class CaptureRestoreRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CaptureRestoreRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        GridCollageActivity activity = (GridCollageActivity) target;
        AppGlobals.setVisibility(activity.captionView, View.VISIBLE);
        activity.selectionManager.showActive();
    }
}
