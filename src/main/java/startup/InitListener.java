/*
 * Logs that Mobile Ads initialization has completed, naming the activity held by the consent form
 * it was built with.
 */
package startup;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import consent.ConsentForm;

/**
 * Told when the Mobile Ads SDK has started; ads are loaded by the screens that show them.
 */
public final class InitListener implements OnInitializationCompleteListener {
    public final ConsentForm consentForm;

    public InitListener(ConsentForm consentForm) {
        this.consentForm = consentForm;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Reaches the activity through consentForm, so both must be non-null when the SDK reports
        // completion.
        Log.d("MobileAds", "Initialized from " + consentForm.activity.getLocalClassName());
    }
}
