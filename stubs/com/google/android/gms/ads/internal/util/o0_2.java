// Stand-in for a Google Mobile Ads internal (SDK not served here): logs an SDK error.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class o0_2 {
    public static void a(String message) {
        Log.e("Ads", message);
    }
}
