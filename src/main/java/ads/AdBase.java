package ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback of an ad: exactly one of the two methods is called when a load ends.
 */
public abstract class AdBase<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
