package app.ui;

import java.util.ArrayList;
import java.util.HashSet;

import app.billing.BillingConnection;
import app.billing.BillingLogs;
import app.billing.BillingSetupListener;
import app.billing.ProductQuery;
import app.billing.ProductQueryTask;
import app.billing.ProductQueryTimeout;
import app.collect.FixedList;
import app.collect.FixedListIterator;
import app.collect.ListFactory;

/**
 * Receives the billing setup result and, on success, asks for details of the two in-app products.
 */
public final class ProductQueryListener implements BillingSetupListener {

    public final BillingDialog owner;

    /**
     * Does nothing unless billingResult.a is 0. Every failure branch below still calls
     * onProductDetailsResponse with an empty list, so failures reach the callback once.
     */
    public final void queryProductDetails(com.android.billingclient.api.a_2 billingResult) {
        if (billingResult.a == 0) {
            String type = "inapp";

            ProductQuery.Builder productDetailParams = new ProductQuery.Builder();
            ProductQuery.Product.Builder productDetailBuilder = new ProductQuery.Product.Builder();
            productDetailBuilder.productId = "removead";
            productDetailBuilder.productType = type;

            ProductQuery.Product productDetail = productDetailBuilder.build();
            ProductQuery.Product.Builder builder = new ProductQuery.Product.Builder();
            builder.productId = "full";
            builder.productType = type;

            ProductQuery.Product bdBundle = builder.build();

            // Both products use type "inapp". The checks below throw if the list is empty or mixes
            // types.
            FixedList testArray = ListFactory.listOf(productDetail, bdBundle);
            if (testArray == null || testArray.isEmpty() == true) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            } else {
                HashSet productIds = new HashSet();
                FixedListIterator iterator = testArray.listIterator(0);

                while (iterator.hasNext()) {
                    ProductQuery.Product productId = (ProductQuery.Product) iterator.next();
                    // Products of type play_pass_subs are left out of the same-type check.
                    if (!"play_pass_subs".equals(productId.productType)) {
                        productIds.add(productId.productType);
                    }
                }

                // A single distinct type passes. For example, "inapp" and "subs" together give
                // two, and this throws.
                if (productIds.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                } else {
                    productDetailParams.productList = com.google.android.gms.internal.play_billing.g_2.s(testArray);
                    ProductQuery query = new ProductQuery(productDetailParams);
                    BillingConnection billingClient = this.owner.billingClient;
                    ProductDetailsListener multiCallback = new ProductDetailsListener(this);
                    // A client that is not ready answers at once instead of queuing the query.
                    if (!billingClient.isReady()) {
                        billingResult = com.android.billingclient.api.b_2.g;
                        billingClient.logFailure(BillingLogs.createFailure(2, 7, billingResult));
                        multiCallback.onProductDetailsResponse(billingResult, new ArrayList());
                    } else if (!billingClient.productDetailsSupported) {
                        com.google.android.gms.internal.play_billing.v_2.e("BillingClient", "Querying product details is not supported.");
                        billingResult = com.android.billingclient.api.b_2.l;
                        billingClient.logFailure(BillingLogs.createFailure(20, 7, billingResult));
                        multiCallback.onProductDetailsResponse(billingResult, new ArrayList());
                    } else {
                        // A null from executeAsync counts as a failure, and the result then
                        // depends on connectionState.
                        if (billingClient.executeAsync(new ProductQueryTask(billingClient, query, multiCallback, 0), 30000L, new ProductQueryTimeout(0, billingClient, multiCallback), billingClient.getCallbackHandler()) == null) {
                            if (billingClient.connectionState != 0 && billingClient.connectionState != 3) {
                                billingResult = com.android.billingclient.api.b_2.e;
                            } else {
                                billingResult = com.android.billingclient.api.b_2.g;
                            }

                            billingClient.logFailure(BillingLogs.createFailure(25, 7, billingResult));
                            multiCallback.onProductDetailsResponse(billingResult, new ArrayList());
                        }
                    }

                }
            }
        }
    }

    public ProductQueryListener(BillingDialog owner) {
        this.owner = owner;
    }
    
}
