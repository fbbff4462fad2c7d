// Stand-in for a Google Mobile Ads internal (SDK not served here): the callback of an asynchronous result.
package com.google.android.gms.internal.ads;

public interface zzgae {
    void zza(Throwable error);

    void zzb(Object result);
}
