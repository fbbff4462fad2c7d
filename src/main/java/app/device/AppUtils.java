/*
 * Static helpers: one asks the connectivity service whether a network is up, the other sends a
 * named Firebase Analytics event that carries a stored open count.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.premium.PreferenceStore;

public abstract class AppUtils {
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A null NetworkInfo means there is no default network, so the result is false; otherwise
		// the result follows isConnected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public static void logAnalyticsEvent(Context context, String eventName) {
		// Any Exception from the store or from Analytics is caught and dropped, so logging never
		// makes the caller fail; Errors still propagate.
		try {
			PreferenceStore preferences = new PreferenceStore(context);
			Bundle bundle = new Bundle();
			bundle.putInt("app_opened", preferences.getInt("vezesAppAberto"));
			FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
		} catch (Exception e) {
		}
	}


}
