// Stand-in for Play Billing's Purchase (one product, purchased).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /**
     * Always PURCHASED here; a real purchase may also be pending.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
