// Stand-in for Google Mobile Ads' NativeAdView: a frame shown only while it has a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Visibility follows the ad here, unlike the real NativeAdView, which leaves visibility to
        // the app.
        setVisibility(nativeAd != null ? VISIBLE : GONE);
    }
}
