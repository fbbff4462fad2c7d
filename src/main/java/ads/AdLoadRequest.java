package ads;

import android.os.Bundle;

/**
 * What a load sends: the network extras bundles, keyed by adapter class name.
 */
public class AdLoadRequest {

    private final Bundle requestData = new Bundle();

    public Bundle getRequestData() {
        return requestData;
    }
}
