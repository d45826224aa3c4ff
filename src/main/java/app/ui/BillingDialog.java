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

import androidx.activity.i_2;
import androidx.lifecycle.f0_2;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.x3_2;

import app.billing.BillingConnection;
import app.billing.BillingLogs;
import app.billing.BillingServiceConnection;
import app.billing.ProductInfo;
import app.ui3.DispatchClickListener;
import app.purchase.PurchasesListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Centered purchase dialog. onCreate starts a billing connection and queries the two products.
 */
public final class BillingDialog extends Dialog {
    public final BillingListener listener;
    public final Activity activity;
    public BillingConnection billingClient;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Runs only when btn1 exists and the static f0_2.h is set. btn.j must be non-null, or
     * checkNotNull throws.
     */
    public void markRemoveAdsPurchased() {
        FitButton btn = this.findViewById(R.id.btn1);

        if (btn != null && f0_2.h) {
            btn.e(R.string.Purchased);
            btn.b(0);
            // -16777216 is 0xFF000000, opaque black.
            btn.g(-16777216);
            Intrinsics.checkNotNull(btn.j);
            btn.j.a().C = true;
            btn.requestLayout();
        }
    }

    public void markAllContentPurchased() {
        FitButton btn = this.findViewById(R.id.btn2);

        if (btn != null && f0_2.i) {
            btn.e(R.string.Purchased);
            btn.b(0);
            btn.g(-16777216);
            Intrinsics.checkNotNull(btn.j);
            btn.j.a().C = true;
            btn.requestLayout();
        }
    }

    /**
     * product.getOffer() must be non-null, or requireNonNull throws. The title must contain "(",
     * and only the text before it is shown: "Pro (X)" gives "Pro ".
     */
    public void bindProduct(ProductInfo product, int btnId, int tvw1Id, int tvw2Id) {
        // Handle Button
        FitButton btn = this.findViewById(btnId);
        if (btn != null) {
            ProductInfo.Offer pricingInfo = product.getOffer();
            Objects.requireNonNull(pricingInfo);
            btn.f(pricingInfo.formattedPrice);
            btn.setOnClickListener(new ProductClickListener(0, this, product));
        }

        // Handle Title
        TextView tvw1 = this.findViewById(tvw1Id);
        if (tvw1 != null) {
            String fullName = product.title;
            tvw1.setText(fullName.substring(0, fullName.indexOf("(")));
        }

        // Handle Description
        TextView tvw2 = this.findViewById(tvw2Id);
        if (tvw2 != null) {
            tvw2.setText(product.description);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_billding);
        this.setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.8F;
            // 17 is Gravity.CENTER, unlike the bottom-anchored dialogs.
            windowParams.gravity = 17;
            window.setAttributes(windowParams);
        }

        PurchasesListener params = new PurchasesListener(this);
        f0_2 billingState = new f0_2();
        // Checked before the BillingConnection is built.
        if (this.activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingConnection billingClient = new BillingConnection(billingState, this.activity, params);
        this.billingClient = billingClient;
        ProductQueryListener productQueryListener = new ProductQueryListener(this);

        // On a successful bind the query starts from the service connection instead
        connect:
        {
            com.android.billingclient.api.a_2 billingResult;
            // Check if Billing Service is ready.
            if (billingClient.isReady()) {
                v_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClient.logEvent(BillingLogs.createEvent(6));
                billingResult = com.android.billingclient.api.b_2.f;
            } else {
                // Initialize billing client.
                x3_2 failedLog;
                // Only states other than 1 and 3 start a new setup. States 1 and 3 fail without
                // binding.
                if (billingClient.connectionState == 1) {
                    v_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    billingResult = com.android.billingclient.api.b_2.c;
                    failedLog = BillingLogs.createFailure(37, 6, billingResult);
                } else if (billingClient.connectionState == 3) {
                    v_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    billingResult = com.android.billingclient.api.b_2.g;
                    failedLog = BillingLogs.createFailure(38, 6, billingResult);
                } else {
                    // Marked before binding, so a second call meanwhile takes the state-1 branch.
                    billingClient.connectionState = 1;
                    v_2.d("BillingClient", "Starting in-app billing setup.");
                    // productQueryListener goes to the service connection, so the query can run
                    // once the bind completes.
                    billingClient.serviceConnection = new BillingServiceConnection(billingClient, productQueryListener);
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    List intentServices = billingClient.context.getPackageManager().queryIntentServices(serviceIntent, 0);
                    int errorCode;
                    // Check that a billing service can be resolved.
                    if (intentServices != null && !intentServices.isEmpty()) {
                        // Only the first resolved service is considered. It must belong to
                        // com.android.vending and name a class.
                        ServiceInfo serviceInfo = ((ResolveInfo) intentServices.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                // Build explicit service intent to do bind to the installed service.
                                ComponentName component = new ComponentName(packageName, className);
                                // bindService rejects implicit service intents on current Android,
                                // so the component is set explicitly.
                                Intent iConnect = new Intent(serviceIntent);
                                iConnect.setComponent(component);
                                iConnect.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE.
                                if (billingClient.context.bindService(iConnect, billingClient.serviceConnection, 1)) {
                                    v_2.d("BillingClient", "Service was bonded successfully.");
                                    break connect;
                                }
                                v_2.e("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                v_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        } else {
                            errorCode = 1;
                        }
                    } else {
                        errorCode = 41;
                    }
                    // Reset to 0 so a later attempt can start setup again.
                    billingClient.connectionState = 0;
                    v_2.d("BillingClient", "Billing service unavailable on device.");
                    billingResult = com.android.billingclient.api.b_2.b;
                    failedLog = BillingLogs.createFailure(errorCode, 6, billingResult);
                }
                billingClient.logFailure(failedLog);
            }

            // Reached on every path except a successful bind, including when the client was
            // already ready.
            productQueryListener.queryProductDetails(billingResult);
        }

        // Buttons for already-owned items lose their click listener.
        if (f0_2.h) {
            FitButton btn = this.findViewById(R.id.btn1);
            if (btn != null) {
                btn.e(R.string.Purchased);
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
                btn.e(R.string.Purchased);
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
            panel1.setOnClickListener(new PanelClickListener());
        }
        LinearLayout root = this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new DispatchClickListener(1, this));
        }
        // Runs after the block above and touches btn1 again, whatever the state of panel2.
        this.markRemoveAdsPurchased();
        LinearLayout panel2 = this.findViewById(R.id.panel2);
        // When i_2.g is set, panel2 goes to i_2.v with 8, and markAllContentPurchased is never
        // called.
        if (!i_2.g) {
            if (panel2 != null) {
                panel2.setOnClickListener(new IndexedClickListener(0));
            }
            this.markAllContentPurchased();
        } else {
            i_2.v(panel2, 8);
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
