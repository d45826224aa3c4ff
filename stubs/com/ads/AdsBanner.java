// Stand-in for the com.ads banner view: a frame around a Google Mobile Ads AdView that reports the
// banner's load, failure and clicks to its ReadyListener.
package com.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdsBanner extends FrameLayout {
    private AdView adView;
    private ReadyListener readyListener;

    public AdsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adView = new AdView(context);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (readyListener != null) {
                    readyListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (readyListener != null) {
                    readyListener.onAdFailed();
                }
            }

            @Override
            public void onAdClicked() {
                if (readyListener != null) {
                    readyListener.onAdClicked();
                }
            }
        });
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    public void loadAd() {
        if (adView != null) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public AdView getmAdView() {
        return adView;
    }

    /** Destroys the banner; later loads do nothing. */
    public void release() {
        if (adView != null) {
            adView.destroy();
            removeView(adView);
            adView = null;
        }
    }

    public interface ReadyListener {
        void onAdFailed();

        void onAdLoaded();

        void onAdClicked();
    }
}
