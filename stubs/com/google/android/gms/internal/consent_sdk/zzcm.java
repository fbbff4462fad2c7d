// Stand-in for the consent SDK (UMP) internals (not served here): this device's id, as test-device ids are matched against.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

public final class zzcm {
    public static String zza(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
