package com.main;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.c_2;

import aderror.ErrorInfo;

/**
 * Show callback: clears the ad reference when the ad is dismissed or fails to show,
 * then loads the next ad.
 */
public final class AppOpenAdShowCallback extends c_2 {

    public final MApplication.AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenAdShowCallback(MApplication.AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    // Ad dismissed
    @Override
    public final void b() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // Clear the used ad and pre-load the next one
        manager.appOpenAd = null;
        // Cleared before loadAd so the manager no longer counts an ad as on screen.
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    // Ad failed to show
    @Override
    public final void c(ErrorInfo adError) {
        Log.d("AppOpenAdManager", adError.message);
        // Ad failed to appear — clear state and pre-load the next one
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    // Ad shown
    @Override
    public final void d() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
