package app.ads.loader;

import ads.AdLoadRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzcal;

/**
 * Holds everything needed to start one interstitial load. The fields are copied into locals before
 * use.
 */
public final class InterstitialLoadTask implements Runnable {

    public final Context context;

    public final String adUnitId;

    public final AdLoadRequest request;

    public final AdLoaderBase callback;

    public InterstitialLoadTask(Context context, String adUnitId, AdLoadRequest request, AdLoaderBase callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdLoadRequest request = this.request;
        AdLoaderBase callback = this.callback;
        try {
            zzbss ad = new zzbss(context, adUnitId);
            ad.zza(request.getRequestData(), callback);
        } catch (IllegalStateException e) {
            zzcal.zza(context).zzf(e, "InterstitialAd.load");
        }
    }
}
