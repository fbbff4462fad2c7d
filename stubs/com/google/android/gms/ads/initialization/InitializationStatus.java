// Stand-in for Google Mobile Ads' InitializationStatus (SDK not served here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
