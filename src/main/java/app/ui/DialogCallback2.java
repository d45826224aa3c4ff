/*
 * Handles the billing choices inside a RewardDialog. Both choices do the same thing: they tell the
 * dialog's listener to show an ad, then dismiss the dialog.
 */
package app.ui;

import app.gallery.util.DialogUtils;

public final class DialogCallback2 implements BillingDialog.BillingListener {
    public final RewardDialog owner;

    public DialogCallback2(RewardDialog owner) {
        this.owner = owner;
    }

    @Override public final void onRemoveAdsClick() {
        // The listener is called before the dismiss, while the dialog is still showing.
        owner.listener.onShowAd();
        DialogUtils.dismissDialog(owner);
    }

    @Override public final void onAllContentClick() {
        owner.listener.onShowAd();
        DialogUtils.dismissDialog(owner);
    }
}
