/*
 * Runs as the success listener of a consent-info request. Control then moves to the dismissal
 * listener below, which is the only place in this class that can start Mobile Ads.
 */
package startup;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.main.MainActivity;

import consent.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * On a consent update, shows the consent form when one is required and then starts the Mobile Ads
 * SDK once, when ads may be requested. The flag is shared with MainActivity, which may start it first.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public final ConsentForm consentForm;
    public final ConsentInformation consentInformation;
    public final AtomicBoolean isMobileAdsInitializeCalled;

    public ConsentCallback(MainActivity activity, ConsentForm consentForm, ConsentInformation consentInformation,
            AtomicBoolean isMobileAdsInitializeCalled) {
        this.activity = activity;
        this.consentForm = consentForm;
        this.consentInformation = consentInformation;
        this.isMobileAdsInitializeCalled = isMobileAdsInitializeCalled;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The User Messaging Platform also calls the dismissed listener when no form was needed,
        // so the ads check runs after every successful update.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new com.google.android.ump.ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                // getAndSet is atomic, so whichever of this listener and MainActivity flips the
                // flag first starts the SDK and the other skips it. When ads may not be requested
                // the flag stays false.
                if (consentInformation.canRequestAds() && !isMobileAdsInitializeCalled.getAndSet(true)) {
                    MobileAds.initialize(activity, new InitListener(consentForm));
                }
            }
        });
    }
}
