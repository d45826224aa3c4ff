/*
 * Builds a billing flow for this one product and launches it from the dialog's activity through
 * the dialog's billing client.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

/**
 * Kind 0: a price button of the billing dialog; a tap starts the purchase of its product.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final int kind;
    public final BillingDialog dialog;
    public final ProductDetails product;

    public ProductClickListener(int kind, BillingDialog dialog, ProductDetails product) {
        this.kind = kind;
        this.dialog = dialog;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build();
        // The returned BillingResult is not read here. The outcome of the purchase arrives through
        // the billing client's purchases-updated listener.
        dialog.billingClient.launchBillingFlow(dialog.activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }
}
