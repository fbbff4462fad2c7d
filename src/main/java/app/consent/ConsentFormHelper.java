/*
 * Offers two static consent entry points built on zza.zza(...): loadConsentForm skips all form
 * work when the consent information already allows ads, and otherwise hands a zzbm made from the
 * activity and listener to the loader from zzc(). getConsentInformation returns the object that
 * this check reads.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;

public abstract class ConsentFormHelper
{
    /** @noinspection ConstantConditions*/
    public static void loadConsentForm(
            final Activity activity,
            final ConsentForm.LoadListener loadListener
    ) {
        // The dismissal callback gets null as its error, and no form is loaded.
        if (zza.zza(activity).zzb().canRequestAds())
        {
            loadListener.onConsentFormDismissed(null);
            return;
        }

        zzbo formLoader = zza.zza(activity).zzc();
        zzcs.zza();

        formLoader.zzb(
                new zzbm(activity, loadListener),
                loadListener::onConsentFormDismissed
        );
    }

    public interface ConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(ConsentError consentError);
    }

    public interface ConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return zza.zza(context).zzb();
    }
}
