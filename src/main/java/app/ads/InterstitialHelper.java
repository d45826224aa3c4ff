/*
 * Wraps one interstitial ad from the Google Mobile Ads SDK for an activity. start loads at most
 * one ad at a time, guarded by loading and ad. When the ad is dismissed or fails to show, finish
 * clears it and runs the listener once. isReady only reports whether a loaded ad is being held.
 */
package app.ads;

import android.app.Activity;

import app.util.TaskRunner;

import com.atsdev.weddingpictureframes.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The editors' interstitial after a save: start() loads one ad; once it is ready the editor sets
 * listener and shows ad, and the listener runs when the ad closes (or fails to show).
 */
public final class InterstitialHelper {
    public final Activity activity;
    public InterstitialAd ad;
    public TaskRunner.Callback listener;
    public boolean loading;

    public InterstitialHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void start() {
        // If an ad is already loading or an unused one is held, a second request is not made.
        if (loading || ad != null) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // loading is cleared on both outcomes, so after a failed load start can simply be
                // called again.
                loading = false;
                ad = loaded;
                // The content callback is attached as soon as the ad loads, before the editor can
                // show it, so dismissal always reaches finish.
                loaded.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        finish();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
            }
        });
    }

    private void finish() {
        // Clearing ad first lets the next start load a fresh one, because a shown interstitial
        // cannot be shown again.
        ad = null;
        // The listener is taken and cleared before it is called, so it runs only once even if the
        // callback sets a new listener.
        TaskRunner.Callback callback = listener;
        listener = null;
        if (callback != null) {
            callback.finishWithPaths();
        }
    }
}
