// Stand-in for a Google Mobile Ads internal (SDK not served here): the interstitial loader; with no ad server it answers no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class zzbss {
    public zzbss(Context context, String adUnitId) {
    }

    public void zza(Bundle requestData, AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
