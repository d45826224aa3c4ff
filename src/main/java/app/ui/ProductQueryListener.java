/*
 * Receives the billing connection result for BillingDialog and, if setup succeeds, requests
 * details for two one-time products. It reads the client from the owner's billingClient field, so
 * the dialog must assign it before starting the connection. The details arrive asynchronously in
 * an AdLoader built from this listener.
 */
package app.ui;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;

public final class ProductQueryListener implements BillingClientStateListener {

    public final BillingDialog owner;

    /**
     * Does nothing unless the result code is 0; the product details arrive in AdLoader.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            String type = "inapp";

            QueryProductDetailsParams.Product productDetail = QueryProductDetailsParams.Product.newBuilder().setProductId("removead").setProductType(type).build();
            QueryProductDetailsParams.Product bdBundle = QueryProductDetailsParams.Product.newBuilder().setProductId("full").setProductType(type).build();
            this.owner.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                    .setProductList(Arrays.asList(productDetail, bdBundle)).build(), new AdLoader(this));
        }
    }

    /**
     * The connection is not retried, so no further query runs after a disconnect.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    public ProductQueryListener(BillingDialog owner) {
        this.owner = owner;
    }
    
}
