// Stand-in for the User Messaging Platform's ConsentInformation: an update finds consent not required.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private boolean notRequired;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        // The activity and parameters are ignored, and the failure listener is never called.
        UserMessagingPlatform.post(() -> {
            notRequired = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return notRequired;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
