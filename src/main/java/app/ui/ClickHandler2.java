package app.ui;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click reads BillingDialog.DEFAULT_VALUE into a local and does nothing more.
        int value = BillingDialog.DEFAULT_VALUE;
    }
}
