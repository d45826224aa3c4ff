/*
 * Reacts to billing updates by going through every completed purchase and looking for two known
 * product ids. For each match it sets a static flag on f0_2, then updates the dialog, then calls
 * the dialog's listener, in that order.
 */
package app.purchase;

import androidx.lifecycle.f0_2;

import app.ui.BillingDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Receives the result of a purchase started from the billing dialog: "removead" removes the ads
 * (f0_2.h), "full" unlocks all content (f0_2.i); the dialog shows the product as purchased and its
 * listener hears of it.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public final BillingDialog dialog;

    public PurchasesListener(BillingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK response or a null list returns before anything changes. A cancelled or failed
        // purchase therefore leaves f0_2 and the dialog untouched.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A purchase in any other state, such as pending, is skipped here. Its products can
            // take effect only through a later call that reports it as purchased.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // One purchase can carry several products. Each known id is handled on its own, and
            // any other id is ignored.
            for (String productId : purchase.getProducts()) {
                if ("removead".equals(productId)) {
                    f0_2.h = true;
                    dialog.markRemoveAdsPurchased();
                    dialog.listener.onRemoveAdsClick();
                } else if ("full".equals(productId)) {
                    f0_2.i = true;
                    dialog.markAllContentPurchased();
                    dialog.listener.onAllContentClick();
                }
            }
        }
    }
}
