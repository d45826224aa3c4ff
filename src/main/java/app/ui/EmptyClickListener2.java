package app.ui;

import android.view.View;

/**
 * A click does nothing.
 */
public final class EmptyClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
