package app.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcdl;

public final class RewardedInterstitialAdManager implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final RewardedInterstitialBase listener;
    public final com.google.android.gms.ads.admanager.AdManagerAdRequest adLoadOptions;

    public RewardedInterstitialAdManager(Context context, String adUnitId, com.google.android.gms.ads.admanager.AdManagerAdRequest adLoadOptions, RewardedInterstitialBase listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adLoadOptions = adLoadOptions;
    }

    @Override
    public void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;

        try {
            new zzcdl(context, adUnitId).zza(adLoadOptions.getRequestData(), listener);
        } catch (IllegalStateException e) {
            zzcal.zza(context).zzf(e, "RewardedInterstitialAdManager.load");
            return;
        }
    }
}
