package app.ui3;

import android.app.Activity;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.release.Releasable;

/**
 * A native ad cell: its activity, the link it opens, and the native ad it shows (released when the
 * next one arrives).
 */
public final class AdLoader implements Releasable {
    public final Activity activity;
    public final String url;
    public NativeAd nativeAd;

    public AdLoader(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.tvw)).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }

    /** Frees the native ad shown, when the editor closes. */
    @Override
    public void release() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /** Click target of the cell's views; the listeners reach the loader through it. */
    public final class AdClickHandler {
        public final AdLoader loader = AdLoader.this;
    }
}
