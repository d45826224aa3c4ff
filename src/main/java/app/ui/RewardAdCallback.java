package app.ui;

import android.view.View;

import app.adcore.AdShowError;
import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

public final class RewardAdCallback extends androidx.activity.result.c_2 {
    public final RewardDialog.LoadCallback owner;

    public RewardAdCallback(RewardDialog.LoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Clears the used ad, tells the listener, then swaps the positive button for the close button.
     */
    @Override
    public final void b() {
        androidx.activity.i_2.i = false;
        RewardDialog.LoadCallback callback = this.owner;
        RewardDialog dialog = callback.outer;
        // Cleared so ClickListener action 7 cannot show this ad again; another ad needs a fresh
        // load.
        dialog.rewardedAd = null;
        RewardDialog.Listener listener = dialog.listener;
        if (listener != null) {
            listener.onAdShown();
        }

        callback.outer.positiveButton.setEnabled(false);
        callback.outer.positiveButton.setVisibility(View.GONE);
        androidx.activity.i_2.t(callback.outer, R.id.dialog_close, 0);
        FitButton closeButton = (FitButton) callback.outer.findViewById(R.id.dialog_close);
        // findViewById gives null when the layout has no such id.
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new ViewClickListener(7, this));
        }
    }

    @Override
    public final void c(AdShowError error) {
    }

    @Override
    public final void d() {
        androidx.activity.i_2.i = true;
    }
}
