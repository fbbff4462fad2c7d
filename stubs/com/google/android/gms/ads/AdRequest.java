// Stand-in for Google Mobile Ads' AdRequest (SDK not served here): what a load sends, the network extras bundles keyed by adapter class name.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle requestData = new Bundle();

    public Bundle getRequestData() {
        return requestData;
    }

    public static final class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            request.getRequestData().putBundle(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
