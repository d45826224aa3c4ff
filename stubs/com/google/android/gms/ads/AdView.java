// Stand-in for Google Mobile Ads' AdView: a banner frame whose loads fail with no fill unless a test
// turned fill on; a filled banner shows a plain "Test ad" label that reports clicks.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdListener listener = new AdListener() {
    };
    private Runnable pendingResult;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Here the request is ignored and no ad size or unit id is needed, whereas the real AdView
     * needs both set before loadAd.
     */
    public void loadAd(AdRequest request) {
        boolean fill = MobileAds.fill;
        MobileAds.post(() -> deliver(() -> {
            if (!fill) {
                listener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Test ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            label.setOnClickListener(view -> listener.onAdClicked());
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
        }));
    }

    private void deliver(Runnable result) {
        if (destroyed) {
            return;
        }
        if (paused) {
            pendingResult = result;
        } else {
            result.run();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        Runnable result = pendingResult;
        pendingResult = null;
        if (result != null) {
            deliver(result);
        }
    }

    public void destroy() {
        destroyed = true;
        pendingResult = null;
        removeAllViews();
    }
}
