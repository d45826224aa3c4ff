/*
 * Listener that runs two steps on the AppActivity it was built with when the ads report that they
 * have loaded.
 */
package frame;

import android.view.View;

import ads.ActivityHelper;

import com.main.AppActivity;

/**
 * Fills the "more apps" grid once the house-ad list has loaded, then hides the spinner.
 */
public final class AdsLoadCallback implements ActivityHelper.AdsLoadedListener {
    public final AppActivity activity;

    public AdsLoadCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsLoaded() {
        // The grid is filled before the spinner hides, so hiding the spinner never shows an empty
        // grid.
        activity.populateGrid();
        activity.loadingView.setVisibility(View.GONE);
    }
}
