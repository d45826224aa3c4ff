/*
 * Reacts to the result of loading an AdsBanner. A loaded ad reveals the banner panel and hides the
 * loading text. A failure sets a failure message, hides the recommendation label and, one second
 * later, passes the loading text and banner to a DispatchRunnable on the UI thread through the
 * inner HideTask. Clicks are ignored.
 */
package app.frame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.AppGlobals;
import app.ui.DispatchRunnable;
import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;
import com.main.ResuitData_Activty;

import java.util.Timer;
import java.util.TimerTask;

public final class AdsFailureHandler implements AdsBanner.ReadyListener {
    public final ResuitData_Activty host;
    public final Activity activity;
    public final TextView loadingText;
    public final AdsBanner banner;

    public AdsFailureHandler(ResuitData_Activty host, Activity activity, TextView loadingText, AdsBanner banner) {
        this.host = host;
        this.activity = activity;
        this.loadingText = loadingText;
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        AppGlobals.setVisibility(activity, R.id.bannerPanel, View.VISIBLE);
        AppGlobals.setVisibility(loadingText, View.GONE);
    }

    @Override
    public void onAdFailed() {
        loadingText.setText("Fail to load Ads");
        AppGlobals.setVisibility((TextView) activity.findViewById(R.id.tvwRecomandforyou), View.GONE);
        // Timer(false) runs HideTask on a non-daemon background thread after 1000 ms, so the
        // failure text is set a second before HideTask runs.
        new Timer(false).schedule(new HideTask(), 1000);
    }

    @Override
    public void onAdClicked() {
        // No action required
    }

    public final class HideTask extends TimerTask {
        public final AdsFailureHandler outer = AdsFailureHandler.this;

        @Override
        public void run() {
            // TimerTask.run executes on the timer's thread, so the view work is posted to the UI
            // thread; the 3 is passed to DispatchRunnable as given.
            activity.runOnUiThread(new DispatchRunnable(this, loadingText, banner, 3));
        }
    }
}
