/*
 * Shows a purchase dialog for two one-time products and connects to the billing service when it is
 * created. onCreate builds a BillingClient that reports purchase updates to a PurchasesListener.
 * It then starts the connection with a ProductQueryListener, which reads this dialog's
 * billingClient field to query product details. bindProduct fills the price button, title and
 * description for one product. The two mark methods restyle btn1 or btn2 as purchased when f0_2.h
 * or f0_2.i is set. AppGlobals.g decides whether the second panel is wired up or handed to
 * AppGlobals.setVisibility.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.AppGlobals;
import androidx.lifecycle.f0_2;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import app.ui3.DispatchClickListener;
import app.purchase.PurchasesListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class BillingDialog extends Dialog {
    /**
     * Set only by the constructor and never replaced, so every click listener that receives this
     * dialog sees the same callback object.
     */
    public final BillingListener listener;
    /**
     * Also the context passed to BillingClient.newBuilder in onCreate; a null activity makes
     * onCreate throw before any client exists.
     */
    public final Activity activity;
    /**
     * Null until onCreate runs. It is assigned before startConnection because ProductQueryListener
     * reads it back from this dialog to send the product query.
     */
    public BillingClient billingClient;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Runs only when btn1 exists and the static f0_2.h is set.
     */
    public void markRemoveAdsPurchased() {
        FitButton btn = this.findViewById(R.id.btn1);

        if (btn != null && f0_2.h) {
            btn.setText(R.string.Purchased);
            btn.setButtonColor(0);
            btn.setTextColor(-16777216);
            btn.setTextAllCaps(true);
            // Asks for a new layout pass so the button is measured again with its changed text and
            // style.
            btn.requestLayout();
        }
    }

    /**
     * Same restyling as markRemoveAdsPurchased, but for btn2 and gated by f0_2.i. onCreate calls
     * it only when AppGlobals.g is false.
     */
    public void markAllContentPurchased() {
        FitButton btn = this.findViewById(R.id.btn2);

        if (btn != null && f0_2.i) {
            btn.setText(R.string.Purchased);
            btn.setButtonColor(0);
            btn.setTextColor(-16777216);
            btn.setTextAllCaps(true);
            btn.requestLayout();
        }
    }

    /**
     * product.getOneTimePurchaseOfferDetails() must be non-null, or requireNonNull throws. The title must contain "(",
     * and only the text before it is shown: "Pro (X)" gives "Pro ".
     */
    public void bindProduct(ProductDetails product, int btnId, int tvw1Id, int tvw2Id) {
        // Handle Button
        FitButton btn = this.findViewById(btnId);
        if (btn != null) {
            ProductDetails.OneTimePurchaseOfferDetails pricingInfo = product.getOneTimePurchaseOfferDetails();
            Objects.requireNonNull(pricingInfo);
            btn.setText(pricingInfo.getFormattedPrice());
            // The click listener gets both this dialog and the product, so a tap can act on that
            // exact product.
            btn.setOnClickListener(new ProductClickListener(0, this, product));
        }

        // Handle Title
        TextView tvw1 = this.findViewById(tvw1Id);
        if (tvw1 != null) {
            String fullName = product.getTitle();
            tvw1.setText(fullName.substring(0, fullName.indexOf("(")));
        }

        // Handle Description
        TextView tvw2 = this.findViewById(tvw2Id);
        if (tvw2 != null) {
            tvw2.setText(product.getDescription());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below and in the mark methods
        // looks views up in it.
        setContentView(R.layout.dialog_billding);
        this.setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and is as
            // tall as its content.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.8F;
            windowParams.gravity = 17;
            // The attributes are edited on the object returned by getAttributes, then written back
            // with setAttributes so the window applies them.
            window.setAttributes(windowParams);
        }

        // The listener receives this dialog, so purchase updates can reach its views and fields.
        PurchasesListener params = new PurchasesListener(this);
        // Checked before the BillingClient is built.
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Each onCreate builds a new client and overwrites the field.
        BillingClient billingClient = BillingClient.newBuilder(this.activity).setListener(params).enablePendingPurchases().build();
        this.billingClient = billingClient;
        ProductQueryListener productQueryListener = new ProductQueryListener(this);

        // The connection finishes asynchronously, so no product details are available when
        // onCreate returns; the query only starts in ProductQueryListener after setup.
        billingClient.startConnection(productQueryListener);

        if (f0_2.h) {
            FitButton btn = this.findViewById(R.id.btn1);
            if (btn != null) {
                btn.setText(R.string.Purchased);
                // With its listener set to null, tapping btn1 does nothing from then on.
                btn.setOnClickListener(null);
            }
            TextView tvw1 = this.findViewById(R.id.tvw11);
            if (tvw1 != null) {
                tvw1.setText(R.string.Thankyou);
            }
            TextView tvw2 = this.findViewById(R.id.tvw12);
            if (tvw2 != null) {
                tvw2.setText(R.string.AdsRemoved);
            }
        }

        if (f0_2.i) {
            FitButton btn = this.findViewById(R.id.btn2);
            if (btn != null) {
                btn.setText(R.string.Purchased);
                // Same as for btn1: once f0_2.i is set, tapping btn2 does nothing.
                btn.setOnClickListener(null);
            }
            TextView tvw1 = this.findViewById(R.id.tvw21);
            if (tvw1 != null) {
                tvw1.setText(R.string.Thankyou);
            }
            TextView tvw2 = this.findViewById(R.id.tvw22);
            if (tvw2 != null) {
                tvw2.setText(R.string.AllContentUnlocked);
            }
        }
        LinearLayout panel1 = this.findViewById(R.id.panel1);
        if (panel1 != null) {
            panel1.setOnClickListener(new ClickHandler2());
        }
        LinearLayout root = this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new DispatchClickListener(1, this));
        }
        // This runs after the block above, so when f0_2.h is set btn1 gets both the Purchased text
        // and the purchased styling.
        this.markRemoveAdsPurchased();
        LinearLayout panel2 = this.findViewById(R.id.panel2);
        // When AppGlobals.g is set, panel2 goes to AppGlobals.setVisibility with 8, and markAllContentPurchased is never
        // called.
        if (!AppGlobals.g) {
            if (panel2 != null) {
                panel2.setOnClickListener(new IndexedClickListener(0));
            }
            this.markAllContentPurchased();
        } else {
            AppGlobals.setVisibility(panel2, 8);
        }
    }

    public BillingDialog(Activity activity, BillingListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    public interface BillingListener {
        void onAllContentClick();

        void onRemoveAdsClick();
    }

}
