// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (SDK not served here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Callback handed to the interstitial loader.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
