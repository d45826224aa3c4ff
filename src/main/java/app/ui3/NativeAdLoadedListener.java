/*
 * Swaps in each newly loaded native ad and fills the given ad view with it.
 */
package app.ui3;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdLoader owner;
    public final NativeAdView adView;

    // Releases the previous native ad before showing the new one.
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdLoader loader = this.owner;
        NativeAd oldNativeAd = loader.nativeAd;
        if (oldNativeAd != null) {
            oldNativeAd.destroy();
        }
        // The new ad is kept on the loader so the next load can destroy it.
        loader.nativeAd = nativeAd;
        AdLoader.populateAdView(nativeAd, this.adView);
    }

    public NativeAdLoadedListener(AdLoader owner, NativeAdView adView) {
        this.owner = owner;
        this.adView = adView;
    }
}
