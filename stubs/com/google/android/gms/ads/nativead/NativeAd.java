// Stand-in for Google Mobile Ads' NativeAd: a headline, released by destroy().
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private String headline;

    /**
     * Here any code can build an ad from a headline, while the real NativeAd is abstract and comes
     * from the SDK's loader.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        headline = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
