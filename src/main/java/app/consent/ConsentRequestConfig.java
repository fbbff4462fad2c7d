/*
 * Builds an immutable request configuration that holds an ads-allowed flag and an int of request
 * flags. The Builder keeps the application context and computes the flag once in build(). The
 * package-private constructor copies the builder's flags through the static getFlags accessor.
 */
package app.consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zzcu;

import java.util.ArrayList;
import java.util.List;

public class ConsentRequestConfig
{
    private final boolean canRequestAds;
    private final int requestFlags;

    ConsentRequestConfig(boolean canRequestAds, ConsentRequestConfig.Builder builder) {
        this.canRequestAds = canRequestAds;
        this.requestFlags = ConsentRequestConfig.Builder.getFlags(builder);
    }

    public int getRequestFlags()
    {
        return this.requestFlags;
    }

    public boolean getCanRequestAds() {
        return this.canRequestAds;
    }

    public static class Builder
    {
        private final Context context;
        private boolean debugMode;
        private final List testDeviceIds = new ArrayList<>();
        private int flags = 0;


        public Builder(Context context)
        {
            // The application context is kept so the builder does not hold on to a caller's
            // Activity.
            this.context = context.getApplicationContext();
        }

        static int getFlags(ConsentRequestConfig.Builder builder) {
            return builder.flags;
        }

        public ConsentRequestConfig build()
        {
            // This is true if zzcu.zza(true) is true, if the id from zzcm.zza(context) is in
            // testDeviceIds, or if debugMode is set; evaluation stops at the first true operand.
            boolean canRequestAds = zzcu.zza(true) || this.testDeviceIds.contains(zzcm.zza(this.context)) || debugMode;

            return new ConsentRequestConfig(canRequestAds, this);
        }
    }
}
