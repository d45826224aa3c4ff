/*
 * Builds the exit dialog and fills its ad area. onCreate inflates the layout, wires the OK button
 * and then picks an ad path. When androidx.lifecycle.f0_2.h is set, the ad flipper is hidden.
 * Otherwise the dialog starts two loads: an ad list through ActivityHelper, whose
 * ItemActionHandler (kind 0) later calls bindAd with a random regional item, and a banner, whose
 * AdBannerListener switches the flipper to the banner. bindAd only works after onCreate has set
 * the content view.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import ads.ActivityHelper;
import ads.AdItem;
import app.gallery.util.DialogUtils;
import app.ui3.SwitchClickListener;

public final class ExitDialog extends Dialog {

    public final Activity activity;

    public ExitDialog(Activity activity) {
        // R.style.DialogTheme is the theme used for the window.
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_exit);
        // Applied right after setContentView, while the window is in its laid-out state.
        DialogUtils.dimDialog(this);

        FitButton btnOk = findViewById(R.id.btnOk);
        if (btnOk != null) {
            // SwitchClickListener kind 2 receives this dialog and handles the OK action.
            btnOk.setOnClickListener(
                new SwitchClickListener(2, this)
            );
        }

        if (androidx.lifecycle.f0_2.h) {
            // stay hidden when adfree
            ViewFlipper vfAd = findViewById(R.id.vfAd);
            androidx.activity.AppGlobals.setVisibility(vfAd, View.GONE);
        } else {
            // Kind 0 tells the handler to treat its target as this ExitDialog when the ad list
            // arrives.
            ItemActionHandler handler = new ItemActionHandler(0, this);
            ActivityHelper.loadAds( activity, handler);
            AdsBanner bannerView = findViewById(R.id.bannerView);
            if (bannerView != null) {
                // The ready listener is set before loadAd so a load that completes quickly still
                // reaches it.
                bannerView.setReadyListener(
                    new AdBannerListener(this)
                );
                bannerView.loadAd();
            }
        }

        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Fills the custom ad panel from one ad item. The panel, title and icon views must all exist,
     * or the method returns without changes. The panel becomes visible before the null check, so a
     * null item leaves it showing its layout defaults with no click handler.
     */
    public final void bindAd(AdItem adsItem) {
        LinearLayout adsPanel = findViewById(R.id.adspanel1);
        if (adsPanel == null) {
            return;
        }
        ImageView adsIcon = findViewById(R.id.adsicon1);
        TextView adsTitle = findViewById(R.id.adstitle1);
        ImageView adsbg = findViewById(R.id.bgimgad1);
        if (adsTitle == null) {
            return;
        }
        if (adsIcon == null) {
            return;
        }
        androidx.activity.AppGlobals.setVisibility(adsPanel, View.VISIBLE);
        if (adsItem != null) {
            Context ctx = activity.getApplicationContext();
            String iconUrl = adsItem.url;
            // Loaded through the application context at low priority, with a gift placeholder and
            // a cross-fade.
            com.bumptech.glide.Glide.with(ctx)
                .load(iconUrl)
                .priority(com.bumptech.glide.Priority.LOW)
                .placeholder(R.drawable.ico_gift)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(adsIcon);
            // The background falls back to the icon URL. For example, if extra is null or "", the
            // icon image fills both views.
            String bgUrl = iconUrl;
            if (adsbg != null) {
                String backdropUrl = adsItem.extra;
                if (backdropUrl != null && !backdropUrl.equals("")) {
                    bgUrl = backdropUrl;
                }
                com.bumptech.glide.Glide.with(ctx)
                    .load(bgUrl)
                    .priority(com.bumptech.glide.Priority.LOW)
                    .placeholder(R.drawable.bgads)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(adsbg);
            }
            adsTitle.setText(adsItem.label);
            FitButton bannerBtn = findViewById(R.id.bannerBtn);
            if (bannerBtn != null) {
                // AdClickListener kind 1 receives this dialog and the item, so the click acts on
                // this particular ad.
                bannerBtn.setOnClickListener(
                    new AdClickListener(1, this, adsItem)
                );
            }
        }
    }
}
