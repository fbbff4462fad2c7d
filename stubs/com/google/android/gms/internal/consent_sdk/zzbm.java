// Stand-in for the consent SDK (UMP) internals (not served here): shows a loaded form, then tells the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.consent.ConsentForm;
import app.consent.ConsentFormHelper;

public final class zzbm implements ConsentFormHelper.ConsentFormLoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.LoadListener loadListener;

    public zzbm(Activity activity, ConsentForm.LoadListener loadListener) {
        this.activity = activity;
        this.loadListener = loadListener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, loadListener);
    }
}
