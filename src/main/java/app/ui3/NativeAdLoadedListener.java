package app.ui3;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Each instance fills one NativeAdView for one NativeAdSlot.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdSlot owner;
    public final NativeAdView adView;

    // Releases the previous native ad before showing the new one.
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdSlot slot = this.owner;
        NativeAd oldNativeAd = slot.nativeAd;
        if (oldNativeAd != null) {
            oldNativeAd.destroy();
        }
        // Kept on the owner so the next loaded ad can release this one.
        slot.nativeAd = nativeAd;
        NativeAdSlot.populateAdView(nativeAd, this.adView);
    }

    public NativeAdLoadedListener(NativeAdSlot owner, NativeAdView adView) {
        this.owner = owner;
        this.adView = adView;
    }
}
