/*
 * Applies a font picked in FontPickerDialog to a CaptionDialog. The path minus its fonts/ prefix
 * becomes the name stored on the dialog and its meme view, the typeface goes to the input field,
 * and the button shows index plus one with the extension removed. onDismiss does nothing.
 */
package app.ui;

import android.graphics.Typeface;

public final class FontSelectionListener implements FontPickerDialog.FontPickListener {
    public final CaptionDialog owner;
    
    public FontSelectionListener(CaptionDialog dialog) {
        this.owner = dialog;
    }
    
    @Override
    public void onFontPicked(Typeface typeface, int index, String path) {
        String name = path.replace("fonts/", "");
        CaptionDialog dialog = owner;
        dialog.fontName = name;
        dialog.memeView.fontName = name;
        dialog.typeface = typeface;
        dialog.input.setTypeface(typeface);
        dialog.applyButton.setText((index + 1) + ". " + dialog.fontName.replace(".ttf", "").replace(".otf", ""));
        dialog.fontIndex = index;
    }
    
    @Override
    public void onDismiss() {}
}
