/*
 * Billing dialog listener that refreshes the MainActivity's ad buttons whichever of its two
 * choices is made.
 */
package app.frame;

import app.ui.BillingDialog;

import com.main.MainActivity;

public final class MainRefreshCallback implements BillingDialog.BillingListener {
    public final MainActivity activity;

    public MainRefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public final void onAllContentClick() {
        activity.refreshAdButtons();
    }

    @Override public final void onRemoveAdsClick() {
        activity.refreshAdButtons();
    }
}
