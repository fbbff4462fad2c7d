// Stand-in for a Google Mobile Ads internal (SDK not served here): dp to pixel conversion.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

public final class zzcgo {
    public static int zzx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
