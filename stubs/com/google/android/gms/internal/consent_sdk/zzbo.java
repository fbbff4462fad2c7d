// Stand-in for the consent SDK (UMP) form loader (not served here): consent is not required, so there is no form to load.
package com.google.android.gms.internal.consent_sdk;

import app.consent.ConsentError;
import app.consent.ConsentFormHelper;

public final class zzbo {
    public void zzb(ConsentFormHelper.ConsentFormLoadSuccessListener successListener,
            ConsentFormHelper.ConsentFormLoadFailureListener failureListener) {
        failureListener.onConsentFormLoadFailure(new ConsentError(3, "No available form can be built."));
    }
}
