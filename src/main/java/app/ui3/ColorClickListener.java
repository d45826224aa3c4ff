/*
 * Applies a swatch's color to the paint canvas when the swatch is clicked.
 */
package app.ui3;

import android.graphics.Color;
import android.view.View;

import app.ui.PaintDialog;
import app.ui.TextCallback;

// ============================================================
// ColorAdapter helpers - ColorAdapter
// ============================================================

public final class ColorClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final String colorHex;

    @Override
    public final void onClick(View view) {
        ColorAdapter.ColorListener listener = adapter.listener;
        // Without a listener the click does nothing; otherwise the listener's target must be a
        // PaintDialog, or the cast throws.
        if (listener != null) {
            int color = Color.parseColor(colorHex);
            PaintDialog dialog = (PaintDialog) ((TextCallback) listener).target;
            dialog.canvas.setPaintColor(color);
        }
    }

    public ColorClickListener(ColorAdapter adapter, int position, String colorHex) {
        this.adapter = adapter;
        this.colorHex = colorHex;
    }
}
