/*
 * Applies a picked colour to CaptionDialog2's caption text as a plain colour.
 */
package app.ui;

public final class TextColorListener implements ColorPickerDialog.ColorPickListener {
    public final CaptionDialog2 owner;

    public TextColorListener(final CaptionDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void onColorPicked(final int color) {
        // A colour of 0 is ignored, so fully transparent black can never be applied from here.
        if (color != 0) {
            // A Paint shader takes precedence over the text colour when drawing, so any gradient
            // must be removed for the new colour to show.
            if (owner.captionEdit.getPaint().getShader() != null) {
                owner.captionEdit.getPaint().setShader(null);
            }
            owner.captionEdit.setTextColor(color);
        }
    }
}
