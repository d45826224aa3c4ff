/*
 * Reacts to the rewarded ad that RewardDialog shows. It sets a global flag while the ad is on
 * screen. After dismissal it clears the dialog's spent ad, notifies the dialog's listener, hides
 * the positive button and reveals the close button.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

public final class RewardAdCallback extends FullScreenContentCallback {
    public final RewardDialog.LoadCallback owner;

    public RewardAdCallback(RewardDialog.LoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        androidx.activity.AppGlobals.rewardedAdShowing = false;
        RewardDialog.LoadCallback callback = this.owner;
        RewardDialog dialog = callback.outer;
        // Set to null so the spent ad is not shown again; ClickListener action 7 skips showing
        // while it is null, and the next show requests a new one.
        dialog.rewardedAd = null;
        RewardDialog.Listener listener = dialog.listener;
        if (listener != null) {
            listener.onAdShown();
        }

        callback.outer.positiveButton.setEnabled(false);
        callback.outer.positiveButton.setVisibility(View.GONE);
        // 0 is View.VISIBLE. The lookup below makes the close button visible too and gives it
        // ViewClickListener kind 7 with this callback.
        androidx.activity.AppGlobals.setVisibility(callback.outer, R.id.dialog_close, 0);
        FitButton closeButton = (FitButton) callback.outer.findViewById(R.id.dialog_close);
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new ViewClickListener(7, this));
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        androidx.activity.AppGlobals.rewardedAdShowing = true;
    }
}
