package com.main;

import android.util.Log;

import aderror.LoadErrorInfo;

import appopen.OpenAd;

import java.util.Date;

/**
 * Load callback: stores the ad reference and records the load timestamp.
 */
public final class AppOpenAdLoadCallback extends OpenAd.LoadCallback {

    public final MApplication.AppOpenAdManager manager;

    public AppOpenAdLoadCallback(MApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        OpenAd appOpenAd = (OpenAd) ad;
        // Ad loaded — keep the reference and reset the loading flag
        manager.appOpenAd = appOpenAd;
        // Cleared on both success and failure, so a later load can start.
        manager.isLoading = false;
        // Save the load timestamp
        ((MApplication)manager.application).lastAdTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadErrorInfo loadAdError) {
        Log.d("AppOpenAdManager", loadAdError.message);
        manager.isLoading = false;
    }
}
