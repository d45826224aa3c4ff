/*
 * Shows the exit dialog's banner once it loads: on a loaded ad the dialog's ViewFlipper switches
 * to its second child, where the banner sits. Failures and clicks change nothing, so the first
 * child stays shown when no ad arrives.
 */
package app.ui;

import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;

public final class AdBannerListener implements AdsBanner.ReadyListener {
    public final ExitDialog dialog;

    public AdBannerListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onAdFailed() {
    }

    @Override public final void onAdLoaded() {
        ViewFlipper vfAd = dialog.findViewById(R.id.vfAd);
        vfAd.setDisplayedChild(1);
    }

    @Override public final void onAdClicked() {
    }
}
