package app.frame;

import android.view.View;

public final class EditorClickListener implements View.OnClickListener {
    public final int action;
    public final GridCollageActivity editor;

    public EditorClickListener(GridCollageActivity editor2, int i) {
        action = i;
        editor = editor2;
    }

    @Override
    public final void onClick(View view) {
        GridCollageActivity editor;
        // Action 0 opens the text panel. Every other value passes the clicked view to
        // onChangeDocClick.
        int i = action;
        editor = this.editor;
        switch (i) {
            case 0:
                editor.showTextPanel();
                return;
            default:
                editor.onChangeDocClick(view);
                return;
        }
    }
}
