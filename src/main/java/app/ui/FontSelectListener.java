package app.ui;

import android.graphics.Typeface;

public final class FontSelectListener implements FontPickerDialog.FontPickListener {
    public final CaptionDialog2 owner;

    public FontSelectListener(CaptionDialog2 owner) {
        this.owner = owner;
    }

    @Override public final void onFontPicked(Typeface typeface, int position,
                                       String name) {
        // The label drops the fonts/ prefix and the font extension and adds a 1-based number. For
        // example, position 0 with fonts/Lobster.ttf gives "1. Lobster".
        String fontName = name.replace("fonts/", "");
        owner.fontName = fontName;
        owner.typeface = typeface;
        owner.captionEdit.setTypeface(typeface);
        owner.fontNameButton.setText((position + 1) + ". " + owner.fontName.replace(".ttf", "")
            .replace(".otf", ""));

        owner.fontIndex=position;
    }

    @Override public final void onDismiss() {
    }
}
