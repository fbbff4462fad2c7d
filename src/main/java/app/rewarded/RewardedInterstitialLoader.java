/*
 * Performs the same deferred load as the Ad Manager variant, but for a plain AdRequest. Fields are
 * captured at construction, and run creates the zzcdl and hands it the request data and callback.
 */
package app.rewarded;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcdl;

public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedInterstitialAdLoadCallback listener;

    public RewardedInterstitialLoader(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            zzcdl rewardedInterstitialAd = new zzcdl(context, adUnitId);
            rewardedInterstitialAd.zza(adRequest.getRequestData(), listener);
        } catch (IllegalStateException e) {
            // Other exceptions propagate to whoever runs the task; an IllegalStateException is
            // reported to zzcal.zza(context).zzf and the callback is skipped.
            zzcal.zza(context).zzf(e, "RewardedInterstitialAd.load");
        }
    }
}
