// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (SDK not served here); the tree's AdLoaderBase is its body.
package com.google.android.gms.ads.interstitial;

import app.ads.loader.AdLoaderBase;

public abstract class InterstitialAdLoadCallback extends AdLoaderBase {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
