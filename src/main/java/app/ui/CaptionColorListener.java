/*
 * Applies a color picked in the color picker to the caption dialog's text field. A pick of 0 is
 * ignored and leaves the text as it was.
 */
package app.ui;

public final class CaptionColorListener
        implements ColorPickerDialog.ColorPickListener {

    public final CaptionDialog captionDialog;

    public CaptionColorListener(CaptionDialog captionDialog) {
        this.captionDialog = captionDialog;
    }

    @Override
    public final void onColorPicked(int pickedColor) {
        if (pickedColor != 0) {
            CaptionDialog ownerDialog = captionDialog;

            // A shader on the paint would override the plain text color, so any gradient is
            // removed first.
            if (ownerDialog.input.getPaint().getShader() != null) {
                ownerDialog.input.getPaint().setShader(null);
            }

            ownerDialog.input.setTextColor(pickedColor);
        }
    }
}
