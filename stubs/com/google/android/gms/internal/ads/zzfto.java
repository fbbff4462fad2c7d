// Stand-in for a Google Mobile Ads internal (SDK not served here): a function from one value to another.
package com.google.android.gms.internal.ads;

public interface zzfto {
    Object apply(Object input);
}
