/*
 * Shows an ad for one app from the shared ads list that is not installed on the device, picked at
 * random each time the dialog is created. onCreate wires the close button, then fills the ad
 * panel: it loads the icon and a background image with Glide, sets the label and hands the item to
 * the banner button's click handler. The constructor's Activity supplies strings and the
 * application context for image loads, and the AdListener is only stored.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;
import app.gallery.util.DialogUtils;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import java.util.ArrayList;
import java.util.Collections;

public final class AdDialog extends Dialog {
    public final Activity activity;
    public final AdListener listener;

    public interface AdListener {
        void onAdClosed();
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        ImageView imageView;
        String backgroundUrl;
        super.onCreate(bundle);
        setContentView(R.layout.dialog_ad);
        DialogUtils.dimDialog(this);
        FitButton closeButton = (FitButton) findViewById(R.id.btnClose);
        Activity activity = this.activity;
        if (closeButton != null) {
            // The close label is applied through a ButtonTextTask started here. The button is
            // optional in the layout, so both this step and its click listener are skipped when it
            // is missing.
            new ButtonTextTask(closeButton, activity.getString(R.string.Close)).start();
            closeButton.setOnClickListener(new MenuClickListener(0, this));
        }
        // A null shared list, or a null or empty result from getNotInstalled, leaves the ad area
        // unfilled, but the dialog still opens.
        AdsList adsList = ActivityHelper.adsList;
        if (adsList != null) {
            ArrayList<AdItem> notInstalled = adsList.getNotInstalled(activity);
            if (notInstalled != null && notInstalled.size() > 0) {
                // Show one random ad
                Collections.shuffle(notInstalled);
                // Shuffling and then taking index 0 gives every remaining item the same chance.
                // The shuffle reorders the list that getNotInstalled returned, in place.
                AdItem adItem = notInstalled.get(0);
                LinearLayout adPanel = (LinearLayout) findViewById(R.id.adspanel1);
                if (adPanel != null) {
                    ImageView adIcon = (ImageView) findViewById(R.id.adsicon1);
                    TextView adTitle = (TextView) findViewById(R.id.adstitle1);
                    ImageView adBackground = (ImageView) findViewById(R.id.bgimgad1);
                    // The icon and title views must both exist before the panel's visibility is
                    // set. A missing background view only skips the background image.
                    if (adTitle != null && adIcon != null) {
                        androidx.activity.AppGlobals.setVisibility(adPanel, 0);
                        if (adItem != null) {
                            com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(adItem.url).priority(com.bumptech.glide.Priority.LOW).placeholder(R.drawable.ico_gift).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(adIcon);
                            if (adBackground != null) {
                                // A null or empty extra falls back to the icon URL. For example,
                                // extra "" and url u load u into both views.
                                if (adItem.extra != null && !adItem.extra.equals("")) {
                                    imageView = adBackground;
                                    backgroundUrl = adItem.extra;
                                } else {
                                    imageView = adBackground;
                                    backgroundUrl = adItem.url;
                                }
                                com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(backgroundUrl).placeholder(R.drawable.bgads).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
                            }
                            adTitle.setText(adItem.label);
                            FitButton bannerButton = (FitButton) findViewById(R.id.bannerBtn);
                            if (bannerButton != null) {
                                bannerButton.setOnClickListener(new ClickHandler(this, adItem, 0));
                            }
                        }
                    }
                }
            }
        }
        // Taps outside the dialog never dismiss it, whether or not an ad was filled in.
        setCanceledOnTouchOutside(false);
    }

    public AdDialog(Activity activity, AdListener adListener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = adListener;
    }
}
