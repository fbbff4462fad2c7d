// Stand-in for Google Mobile Ads' AdRequest (SDK not served here); the tree's ads.AdLoadRequest is its body.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest extends ads.AdLoadRequest {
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
