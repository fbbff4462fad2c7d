/*
 * create ignores the given context and returns a fresh instance with no state on every call.
 */
package helper;

import android.content.Context;

/**
 * What the Wi-Fi screen creates at start; it keeps nothing the screen reads.
 */
public class NetworkHelper {

    public static NetworkHelper create(Context context) {
        return new NetworkHelper();
    }
}
