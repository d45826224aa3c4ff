package app.ui3;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native ad cell: its activity, the link it opens, and the native ad it shows (released when the
 * next one arrives).
 */
public final class AdLoader {
    public final Activity activity;
    public final String url;
    public NativeAd nativeAd;

    public AdLoader(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** Click target of the cell's views; the listeners reach the loader through it. */
    public final class AdClickHandler {
        public final AdLoader loader = AdLoader.this;
    }
}
