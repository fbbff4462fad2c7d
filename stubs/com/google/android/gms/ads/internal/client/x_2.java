// Stand-in for a Google Mobile Ads internal (SDK not served here): the client-side utilities entry point (zzcgo's methods are static).
package com.google.android.gms.ads.internal.client;

public final class x_2 {
    public static void b() {
    }
}
