package helper;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Holds the connectivity service for the Wi-Fi screen.
 */
public class NetworkHelper {
    private final ConnectivityManager connectivityManager;

    private NetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkHelper create(Context context) {
        return new NetworkHelper(context);
    }
}
