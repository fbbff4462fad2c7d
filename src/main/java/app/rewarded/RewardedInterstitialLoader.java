package app.rewarded;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcdl;

public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedInterstitialBase listener;

    public RewardedInterstitialLoader(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialBase listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.listener = listener;
    }

    @Override
    public void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.adRequest;
        RewardedInterstitialBase listener = this.listener;

        try {
            zzcdl rewardedInterstitialAd = new zzcdl(context, adUnitId);
            rewardedInterstitialAd.zza(adRequest.getRequestData(), listener);
        } catch (IllegalStateException e) {
            zzcal.zza(context).zzf(e, "RewardedInterstitialAd.load");
        }
    }
}
