// Stand-in for the consent SDK (UMP) internals (not served here): its consent information answers that consent is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentInformation;
import app.consent.ConsentRequestParameters;

public final class zza {
    private static final zza instance = new zza();

    private final ConsentInformation consentInformation = new ConsentInformation() {
        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                ConsentUpdateSuccessListener successListener, ConsentUpdateFailureListener failureListener) {
            new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
        }
    };

    public static zza zza(Context context) {
        return instance;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }

    public zzbo zzc() {
        return new zzbo();
    }
}
