/*
 * Puts text chosen in a recent-text dialog into a CaptionDialog2's caption editor. Any other
 * target type fails the cast when a text is chosen.
 */
package app.ui;

import app.ui3.ColorAdapter;

/**
 * onTextChosen expects a CaptionDialog2 as target.
 */
public final class TextCallback implements RecentTextDialog.TextSelectionCallback, ColorAdapter.ColorListener {
    public final Object target;

    public TextCallback(Object target) {
        this.target = target;
    }

    /**
     * The chosen text replaces the editor's whole content; it is not appended.
     */
    @Override public final void onTextChosen(String selected) {
        ((CaptionDialog2) target).captionEdit.setText(selected);
    }
}
