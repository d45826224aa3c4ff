package app.ui;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A click does nothing.
    }
}
