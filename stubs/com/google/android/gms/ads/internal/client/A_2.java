// Stand-in for a Google Mobile Ads internal (SDK not served here): reads SDK settings (each its default here).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbiy;

public final class A_2 {
    private static final A_2 instance = new A_2();

    public static A_2 c() {
        return instance;
    }

    public Object zzb(zzbiy setting) {
        return setting.defaultValue;
    }
}
