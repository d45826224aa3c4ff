// Stand-in for Play Billing's BillingClient: products "removead" and "full", nothing owned, every
// purchase cancelled unless a test's own call says otherwise; results come later on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {
    private static final List<ProductDetails> CATALOGUE = List.of(
            new ProductDetails("removead", "Remove ads (Photo Frames)", "Removes every ad from the app.", "$1.99"),
            new ProductDetails("full", "All content (Photo Frames)", "Unlocks every frame, sticker and background.", "$4.99"));
    private static final Set<String> owned = new HashSet<>();
    private static boolean nextPurchaseSucceeds;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Marks a product as owned (or not) for every client. */
    public static void setOwnedForTesting(String productId, boolean isOwned) {
        if (isOwned) {
            owned.add(productId);
        } else {
            owned.remove(productId);
        }
    }

    /** The next purchase flow ends in a purchase instead of a cancel. */
    public static void setNextPurchaseSucceedsForTesting(boolean succeeds) {
        nextPurchaseSucceeds = succeeds;
    }

    /**
     * The context is ignored here; the library's builder uses it to reach the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup always succeeds here and onBillingServiceDisconnected is never called, whereas the
     * library can report an unavailable service or a lost connection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails details : CATALOGUE) {
                    if (details.getProductId().equals(product.productId) && ProductType.INAPP.equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
            detailsListener.onProductDetailsResponse(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                    ready ? found : new ArrayList<>());
        });
    }

    /**
     * No purchase screen is shown, unlike the library: the outcome comes from
     * nextPurchaseSucceeds, which is read once and cleared, and the flow is cancelled when it is
     * false.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String productId = params.productDetails.getProductId();
        if (owned.contains(productId)) {
            return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
        }
        boolean succeeds = nextPurchaseSucceeds;
        nextPurchaseSucceeds = false;
        post(() -> {
            if (succeeds) {
                owned.add(productId);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(new Purchase(productId)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        post(() -> {
            List<Purchase> purchases = new ArrayList<>();
            if (ProductType.INAPP.equals(params.productType)) {
                for (String productId : owned) {
                    purchases.add(new Purchase(productId));
                }
            }
            purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
