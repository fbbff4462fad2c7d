/*
 * Declares the consent contract: whether ads may be requested now, an update request that answers
 * through either a success or a failure listener, and the three consent states.
 */
package app.consent;

import android.app.Activity;

public interface ConsentInformation
{
    boolean canRequestAds();

    void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters consentRequestParameters,
            ConsentUpdateSuccessListener successListener,
            ConsentUpdateFailureListener failureListener
    );

    enum ConsentStatus
    {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    interface ConsentUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError consentError);
    }

    interface ConsentUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

}
