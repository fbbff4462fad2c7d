// Stand-in for Google Mobile Ads' AdManagerAdRequest (SDK not served here).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
}
