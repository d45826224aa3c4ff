package com.main;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Show callback: clears the ad reference when the ad is dismissed or fails to show,
 * then loads the next ad.
 */
public final class AppOpenAdShowCallback extends FullScreenContentCallback {

    public final MApplication.AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenAdShowCallback(MApplication.AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    // Ad dismissed
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // Clear the used ad and pre-load the next one
        manager.appOpenAd = null;
        // Cleared before loadAd so the manager no longer counts an ad as on screen.
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    // Ad failed to show
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdManager", adError.getMessage());
        // Ad failed to appear — clear state and pre-load the next one
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    // Ad shown
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
