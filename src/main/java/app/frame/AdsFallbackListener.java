/*
 * Reacts to banner ad events by updating an optional status TextView, which is null-checked on
 * every use. When the banner fails, it fills up to three in-app ad panels from a shuffled,
 * region-filtered list and then hides the banner panel.
 */
package app.frame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.AppGlobals;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;

import app.gallery.util.AdPanels;

import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;
import com.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class AdsFallbackListener implements AdsBanner.ReadyListener {
    public final TextView statusText;

    /**
     * Both fields hold MainActivity references; the ad panels are bound on mainActivity, while the
     * banner panel is hidden on activity.
     */
    public final Activity activity;

    public final MainActivity mainActivity;

    public AdsFallbackListener(MainActivity mainActivity, TextView statusText, MainActivity activity) {
        this.mainActivity = mainActivity;
        this.statusText = statusText;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        if (statusText != null) statusText.setText(R.string.Advertisements);
    }

    @Override
    public final void onAdClicked() {
        if (statusText != null) statusText.setText(R.string.Advertisements);
    }

    @Override
    public final void onAdFailed() {
        final MainActivity activity = mainActivity;

        // Nothing is bound when the global list is null or the region filter returns null or an
        // empty list; the banner is still hidden and the failure text set in every case.
        AdsList ads = ActivityHelper.adsList;
        if (ads != null) {
            ArrayList<AdItem> adlist = ads.filterByRegion(activity);
            if (adlist != null && adlist.size() > 0) {
                // Shuffling picks at random which ads fill the panels on each failure; list items
                // 0, 1 and 2 go to panels 1, 2 and 3.
                Collections.shuffle(adlist);
                // Each panel is bound in its own try, so an exception or NoSuchFieldError skips
                // only that panel and the others are still attempted.
                try {
                    if (adlist.size() > 0) {
                        AdPanels.bind(activity, R.id.adspanel1, R.id.adsicon1, R.id.adstitle1, R.id.adsbtn1, adlist.get(0));
                    }
                } catch (Exception|java.lang.NoSuchFieldError ignored){

                }
                try {
                    if (adlist.size() > 1) {
                        AdPanels.bind(activity, R.id.adspanel2, R.id.adsicon2, R.id.adstitle2, R.id.adsbtn2, adlist.get(1));
                    }
                } catch (Exception|java.lang.NoSuchFieldError ignored){

                }
                try {
                    if (adlist.size() > 2) {
                        AdPanels.bind(activity, R.id.adspanel3, R.id.adsicon3, R.id.adstitle3, R.id.adsbtn3, adlist.get(2));
                    }
                } catch (Exception|java.lang.NoSuchFieldError ignored){

                }
            }
        }
        // Runs after any panel binding, so the fallback panels stand in place of the hidden
        // banner.
        AppGlobals.setVisibility(this.activity, R.id.bannerPanel, View.GONE);
        if (statusText != null) statusText.setText(R.string.FailtoloadAds);
    }
}
