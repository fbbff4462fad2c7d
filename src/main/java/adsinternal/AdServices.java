/*
 * Makes one ResourceProvider when the class loads; every getResourceProvider call returns that
 * same instance.
 */
package adsinternal;

import android.content.res.Resources;

/**
 * Shared services of the ads pieces.
 */
public final class AdServices {

    private static final ResourceProvider resourceProvider = new ResourceProvider();

    public static ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public static final class ResourceProvider {

        /** The ads module's own resources: null, that module is not on this machine. */
        public Resources zzd() {
            return null;
        }
    }
}
