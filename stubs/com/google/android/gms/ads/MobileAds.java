// Stand-in for Google Mobile Ads' MobileAds: initialisation, and the test switch that lets ads fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    static boolean fill;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completion is reported on a later main-looper turn with an empty status, and no adapters
        // are started.
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Ads never fill unless a test turns fill on. */
    public static void setFillForTesting(boolean fill) {
        MobileAds.fill = fill;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
