// Stand-in for Google Play services' PlatformVersion (not served here): an Android version check.
package com.google.android.gms.common.util;

import android.os.Build;

public final class p_2 {
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 17;
    }
}
