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
        CaptionDialog2 d = owner;
        d.fontName = fontName;
        d.typeface = typeface;
        d.captionEdit.setTypeface(typeface);
        d.fontNameButton.setText((position + 1) + ". " + d.fontName.replace(".ttf", "")
            .replace(".otf", ""));

        d.fontIndex=position;
    }

    @Override public final void onDismiss() {
    }
}
