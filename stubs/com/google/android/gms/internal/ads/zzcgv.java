// Stand-in for a Google Mobile Ads internal (SDK not served here): the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcgv {
    public static void zze(String message) {
        Log.e("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
