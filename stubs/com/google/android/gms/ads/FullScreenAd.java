// Stand-in for what Google Mobile Ads' full-screen formats share: no fill unless a test turns it on;
// show() reports shown, the reward if any, then dismissed, always later on the main looper.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <T extends FullScreenAd> void load(AdLoadCallback<T> loadCallback, T ad) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is drawn over the app here, unlike the real full-screen formats, which open their
     * own screen.
     */
    protected void present(OnUserEarnedRewardListener rewardListener) {
        boolean again = shown;
        shown = true;
        MobileAds.post(() -> {
            FullScreenContentCallback listener = callback != null ? callback : new FullScreenContentCallback() {
            };
            if (again) {
                listener.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            listener.onAdShowedFullScreenContent();
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem(1));
            }
            listener.onAdDismissedFullScreenContent();
        });
    }
}
