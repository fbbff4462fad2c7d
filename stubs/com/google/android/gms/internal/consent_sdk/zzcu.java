// Stand-in for the consent SDK (UMP) internals (not served here): whether this is an emulator (which counts as a test device when allowed).
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class zzcu {
    public static boolean zza(boolean allowEmulator) {
        return allowEmulator && (Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for"));
    }
}
