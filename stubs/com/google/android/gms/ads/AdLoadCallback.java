// Stand-in for Google Mobile Ads' AdLoadCallback (SDK not served here).
package com.google.android.gms.ads;

/**
 * Load callback of an ad: exactly one of the two methods is called when a load ends.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
