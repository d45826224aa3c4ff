package app.ui;

import android.view.View;

/**
 * A click does nothing. Reading DEFAULT_STATE has no side effect.
 */
public final class EmptyClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int state = EditImageDialog.DEFAULT_STATE;
    }
}
