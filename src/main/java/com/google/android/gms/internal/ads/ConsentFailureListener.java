/*
 * Logs the consent form error under the tag Consent with its code and message, then returns
 * without changing any state.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The home screen's consent-update failure listener: the app goes on without consent information. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("Consent", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
