// Stand-in for Google Mobile Ads' InterstitialAd (SDK not served here): load runs the tree's InterstitialLoadTask, which answers no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import app.ads.loader.InterstitialLoadTask;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new InterstitialLoadTask(context, adUnitId, adRequest, loadCallback).run();
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);
}
