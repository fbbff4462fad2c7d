// Stand-in for a Google Mobile Ads internal (SDK not served here): the SDK settings the tree's ads pieces read.
package com.google.android.gms.internal.ads;

public final class zzbjg {
    /** Close button icon: "default", "white" or "black". */
    public static final zzbiy zzaV = new zzbiy("default");
    /** Close button fade-in duration in ms; 0 = no fade. */
    public static final zzbiy zzaW = new zzbiy(0L);
    /** Whether the fade-in gets its listener. */
    public static final zzbiy zzaX = new zzbiy(false);
    /** Whether non-click URIs are reported too. */
    public static final zzbiy zzgN = new zzbiy(false);
}
