/*
 * Receives the color chosen in the color picker and, unless it is 0, stores it as the edit
 * dialog's pending color and tints that dialog's preview view.
 */
package app.ui;

public final class ColorSelectListener implements ColorPickerDialog.ColorPickListener {
    public final EditImageDialog owner;

    @Override
    public final void onColorPicked(int color) {
        if (color != 0) {
            EditImageDialog dlg = this.owner;
            dlg.pendingColor = color;
            dlg.applyColorFilter(color, dlg.previewView);
        }

    }

    public ColorSelectListener(EditImageDialog owner) {
        this.owner = owner;
    }
}
