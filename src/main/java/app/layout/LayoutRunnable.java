/*
 * Copies mainPanel's height onto panel's layout params once when run, and once more after the next
 * global layout. The listener removes itself after that single call.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Posted after a collage panel was resized: gives the photo panel (the layer of added views) the
 * height of the main panel, now and once more after the next layout pass.
 */
public final class LayoutRunnable implements Runnable {
    public final int kind;
    public final View mainPanel;
    public final View panel;

    public LayoutRunnable(int kind, View mainPanel, View panel) {
        this.kind = kind;
        this.mainPanel = mainPanel;
        this.panel = panel;
    }

    @Override
    public void run() {
        fit();
        // The second pass covers a main panel whose height is still 0 or out of date when run,
        // because fit skips zero heights.
        mainPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fit();
            }
        });
    }

    private void fit() {
        int height = mainPanel.getHeight();
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        // Skips missing params, an unmeasured height of 0 and an unchanged height, so a new layout
        // is requested only when the height actually differs.
        if (params != null && height > 0 && params.height != height) {
            params.height = height;
            panel.setLayoutParams(params);
        }
    }
}
