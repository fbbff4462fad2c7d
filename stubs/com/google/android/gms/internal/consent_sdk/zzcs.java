// Stand-in for the consent SDK (UMP) internals (not served here): its start-of-load hook, which has nothing to do here.
package com.google.android.gms.internal.consent_sdk;

public final class zzcs {
    public static void zza() {
    }
}
