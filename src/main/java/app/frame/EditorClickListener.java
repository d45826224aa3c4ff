/*
 * Click listener shared by editor buttons: action 0 opens the text panel, and any other value
 * routes the click, with the clicked view, to onChangeDocClick.
 */
package app.frame;

import android.view.View;

public final class EditorClickListener implements View.OnClickListener {
    public final int action;
    public final GridCollageActivity editor;

    public EditorClickListener(GridCollageActivity host, int kind) {
        action = kind;
        editor = host;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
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
