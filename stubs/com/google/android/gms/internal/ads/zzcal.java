// Stand-in for a Google Mobile Ads internal (SDK not served here): the SDK's error reporter, which logs.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzcal {
    private static final zzcal instance = new zzcal();

    public static zzcal zza(Context context) {
        return instance;
    }

    public void zzf(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
