/*
 * Keeps two purchase flags, h and i, filled from Google Play Billing, plus a country-code helper
 * and the first set of text styles. d connects a new BillingClient and queries one-time purchases
 * once setup succeeds. The answer goes to restore, which can only turn flags on, and a
 * MainActivity caller then refreshes its ad buttons. The same restore also handles purchase
 * updates delivered to the client's listener.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The app's purchase state, and the first part of the text styles. */
public class f0_2 {
    /** "removead" is owned: no ads. */
    public static boolean h;
    /** "full" is owned: all content unlocked. */
    public static boolean i;

    /** The lower-case country code of the SIM, or of the locale when there is none. */
    public static String getCountryCode(Activity activity) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso can be empty when there is no SIM, and then the locale's country is
        // used instead.
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the lower-casing free of locale-specific rules, so "US" always becomes
        // "us".
        return country.toLowerCase(Locale.US);
    }

    /** Asks the billing service which products are owned and sets the flags from the answer. */
    public static void d(Activity activity) {
        // The client is local to this call, so every call to d builds and connects a new one.
        final BillingClient client = BillingClient.newBuilder(activity)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
                        restore(purchases);
                    }
                })
                .enablePendingPurchases()
                .build();
        // The query runs only after setup reports OK. Any other response leaves h and i as they
        // were.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // INAPP limits the query to one-time products, so subscriptions never reach
                    // restore.
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build(),
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> purchases) {
                                    restore(purchases);
                                    // The answer comes after the home screen has drawn its buttons.
                                    if (activity instanceof MainActivity) {
                                        ((MainActivity) activity).refreshAdButtons();
                                    }
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The flags keep their values; the next start asks again.
            }
        });
    }

    private static void restore(List<Purchase> purchases) {
        // A null list leaves both flags untouched.
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so they unlock nothing until their state is
            // PURCHASED.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // The OR-assignment can only turn a flag on. A later list without the product
                // leaves it true for the rest of the process.
                h |= purchase.getProducts().contains("removead");
                i |= purchase.getProducts().contains("full");
            }
        }
    }

    /** Text styles, part one: a new list on every call. */
    public static ArrayList<StickerItem> getTextStyles() {
        ArrayList<StickerItem> styles = new ArrayList<>();
        // White comes first, then black. Each item uses one drawable as both its preview and its
        // resource.
        styles.add(new StickerItem(R.drawable.text_style1, R.drawable.text_style1, 0xFFFFFFFF));
        styles.add(new StickerItem(R.drawable.text_style2, R.drawable.text_style2, 0xFF000000));
        return styles;
    }
}
