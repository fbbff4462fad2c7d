/*
 * Defers loading a rewarded interstitial for an Ad Manager request until run is called. The
 * constructor only stores the context, ad unit id, request and callback. run builds a zzcdl from
 * the first two and passes it the request data with the callback.
 */
package app.rewarded;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcdl;

public final class RewardedInterstitialAdManager implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final RewardedInterstitialAdLoadCallback listener;
    public final AdManagerAdRequest adLoadOptions;

    public RewardedInterstitialAdManager(Context context, String adUnitId, AdManagerAdRequest adLoadOptions, RewardedInterstitialAdLoadCallback listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adLoadOptions = adLoadOptions;
    }

    @Override
    public void run() {
        try {
            new zzcdl(context, adUnitId).zza(adLoadOptions.getRequestData(), listener);
        } catch (IllegalStateException e) {
            zzcal.zza(context).zzf(e, "RewardedInterstitialAdManager.load");
            return;
        }
    }
}
