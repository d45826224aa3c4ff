package com.main;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load callback: stores the ad reference and records the load timestamp.
 */
public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final MApplication.AppOpenAdManager manager;

    public AppOpenAdLoadCallback(MApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Ad loaded — keep the reference and reset the loading flag
        manager.appOpenAd = appOpenAd;
        // Cleared on both success and failure, so a later load can start.
        manager.isLoading = false;
        // Save the load timestamp
        manager.application.lastAdTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenAdManager", loadAdError.getMessage());
        manager.isLoading = false;
    }
}
