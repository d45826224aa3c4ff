package app.ui;

import app.ui3.ColorAdapter;

/**
 * onTextChosen expects a CaptionDialog2 as target. d() expects an e5.d_2.
 */
public final class TextCallback implements TextPickerDialog.TextSelectionCallback, ColorAdapter.ColorListener, f5.b_2.a_2 {
    public final Object target;

    public TextCallback(Object target) {
        this.target = target;
    }

    @Override public final void onTextChosen(String selected) {
        ((CaptionDialog2) target).captionEdit.setText(selected);
    }

    @Override public final Object d() {
        return ((e5.d_2) target).d();
    }
}
