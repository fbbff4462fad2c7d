/*
 * Carries the context, ad unit id, request and callback for one interstitial load and performs the
 * load when run. run() builds a zzbss from the context and unit id and hands it the request data
 * and callback. An IllegalStateException does not propagate; it is passed with the label
 * "InterstitialAd.load" to zzcal.zza(context).zzf.
 */
package app.ads.loader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzcal;

/**
 * Holds everything needed to start one interstitial load.
 */
public final class InterstitialLoadTask implements Runnable {

    public final Context context;

    public final String adUnitId;

    public final AdRequest request;

    public final InterstitialAdLoadCallback callback;

    public InterstitialLoadTask(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            zzbss ad = new zzbss(context, adUnitId);
            ad.zza(request.getRequestData(), callback);
        } catch (IllegalStateException e) {
            zzcal.zza(context).zzf(e, "InterstitialAd.load");
        }
    }
}
