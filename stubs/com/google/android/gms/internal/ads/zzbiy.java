// Stand-in for a Google Mobile Ads internal (SDK not served here): one SDK setting with its default value.
package com.google.android.gms.internal.ads;

public final class zzbiy {
    public final Object defaultValue;

    zzbiy(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
