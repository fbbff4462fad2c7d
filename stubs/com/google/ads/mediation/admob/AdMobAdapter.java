// Stand-in for Google Mobile Ads' AdMobAdapter (SDK not served here): only names whose network extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
