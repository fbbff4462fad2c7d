// Stand-in for Google Mobile Ads' AdView (SDK not served here): the banner placeholder of BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
