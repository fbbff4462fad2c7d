/*
 * Checks the nearby-networks screen against shadow Wi-Fi scan results. setUp turns location and
 * Wi-Fi on and seeds an empty scan list, and each test then builds the activity and reads its
 * rows. The rows come from row(), which binds items straight through the screen's adapter. The
 * tests cover the list refreshing on the scan-results broadcast, with the connected network first
 * and a tap opening Wi-Fi settings. They also cover how each scan result's capabilities, frequency
 * and channel width become the security, band and channel texts, and the alert that closes the
 * screen when Wi-Fi is off.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.device.StringIds;
import app.device.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListaRedesActivityTest {
    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        wifi.setWifiEnabled(true);
        // The empty list makes the freshly built screen start with zero rows, which the first test
        // asserts before any broadcast.
        shadowOf(wifi).setScanResults(new ArrayList<>()); // a device answers an empty list, Robolectric null
    }

    private static ScanResult scan(String ssid, String caps, int level, int freq, int width) {
        // The BSSID ends in the SSID's length, so names of equal length share one BSSID here
        // ("wpa2" and "fora", or "wpa", "wep" and "eap").
        ScanResult r = ShadowScanResult.newInstance(ssid, "aa:bb:cc:00:00:" + ssid.length(), caps, level, freq);
        // Width follows the ScanResult.CHANNEL_WIDTH_* codes: 0 is 20 MHz, 1 is 40, 2 is 80, 3 is
        // 160 and 4 is 80+80.
        r.channelWidth = width;
        return r;
    }

    // binds row i through the screen's own adapter and returns its view
    static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        // The holder is created and bound outside any layout pass, so rows far past the visible
        // area can still be read; the holder is never attached to the RecyclerView.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void scanBroadcastListsNetworksWithConnectedFirst() {
        ListaRedesActivity activity = Robolectric.buildActivity(ListaRedesActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(ViewIds.networkList);
        // With the empty scan list from setUp, nothing is listed until a broadcast arrives.
        assertEquals(0, rv.getAdapter().getItemCount());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Casa");
        // The connection info is swapped in after the screen is built, so only the broadcast
        // handling can pick it up.
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Vizinha", "[WPA2-PSK-CCMP][ESS]", -80, 2437, 0),
                scan("Casa", "[WPA2-PSK-CCMP][ESS]", -40, 5180, 2)));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Idling the main looper runs the registered receiver, which rebuilds the list from the
        // new scan results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2 " + activity.getString(StringIds.networksFound),
                ((TextView) activity.findViewById(ViewIds.networkCount)).getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());
        // "Casa" is both the connected network and the stronger one (-40 against -80), so this
        // order alone can't tell the two rules apart.
        View first = row(rv, 0);
        assertEquals("Casa", text(first, ViewIds.item_wifi_signal_title));
        // The expected texts match 100 plus the dBm reading: -40 gives 60%.
        assertEquals("60%", text(first, ViewIds.item_wifi_signal_value_range));
        assertEquals("-40dBm", text(first, ViewIds.item_wifi_signal_percent_value));
        assertEquals(View.VISIBLE, first.findViewById(ViewIds.item_wifi_signal_card_wifi_out).getVisibility());
        assertEquals(View.GONE, first.findViewById(ViewIds.item_wifi_signal_card_button).getVisibility());

        View second = row(rv, 1);
        assertEquals("Vizinha", text(second, ViewIds.item_wifi_signal_title));
        assertEquals(View.GONE, second.findViewById(ViewIds.item_wifi_signal_card_wifi_out).getVisibility());
        // Only rows that are not the connected network show the button, and its click must start
        // the system Wi-Fi settings action.
        second.findViewById(ViewIds.item_wifi_signal_card_button).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    // security label, band and channel of each scan result as the rows show them
    @Test
    public void securityBandAndChannelFromScanResult() {
        List<ScanResult> results = new ArrayList<>(Arrays.asList(
                scan("wpa2", "[WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]", -50, 2412, 0),
                scan("misto", "[WPA2-PSK+SAE-CCMP][RSN-PSK+SAE-CCMP][ESS]", -50, 2484, 1),
                scan("wpa", "[WPA-PSK-TKIP][ESS]", -50, 2462, 0),
                scan("wep", "[WEP][ESS]", -50, 5180, 2),
                scan("eap", "[WPA-EAP-CCMP][ESS]", -50, 5825, 3),
                scan("x1", "[IEEE8021X][ESS]", -50, 5955, 0),
                scan("aberta", "[ESS]", -50, 7115, 4),
                scan("fora", "[ESS]", -50, 3000, 0)));
        // The results are set before the activity is built, so its first read already holds all
        // eight networks.
        shadowOf(wifi).setScanResults(results);
        ListaRedesActivity activity = Robolectric.buildActivity(ListaRedesActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(ViewIds.networkList);
        Map<String, String> got = new HashMap<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            // Rows are keyed by title, which makes the checks independent of the order in which
            // the screen sorts them.
            got.put(text(v, ViewIds.item_wifi_signal_title), text(v, ViewIds.item_wifi_signal_status)
                    + "|" + text(v, ViewIds.item_wifi_signal_details) + "|" + text(v, ViewIds.item_wifi_signal_button));
        }
        // For example, 2412 MHz with width code 0 shows as band "2.4Ghz (20mhz)" and channel "1
        // (2412)".
        assertEquals("WPA2|2.4Ghz (20mhz)|1 (2412)", got.get("wpa2"));
        assertEquals("WPA2|2.4Ghz (40mhz)|14 (2484)", got.get("misto"));
        assertEquals("WPA|2.4Ghz (20mhz)|11 (2462)", got.get("wpa"));
        assertEquals("WEP|5Ghz (80mhz)|36 (5180)", got.get("wep"));
        assertEquals("WPA-EAP|5Ghz (160mhz)|165 (5825)", got.get("eap"));
        // 5955 MHz is expected to show as "5Ghz" with channel 1.
        assertEquals("IEEE8021X|5Ghz (20mhz)|1 (5955)", got.get("x1"));
        // Width code 4 drops the bracketed width, and 7115 MHz gives channel 233.
        assertEquals("Open|5Ghz|233 (7115)", got.get("aberta"));
        // A frequency outside the known bands (3000) gives channel -1 and falls to the 2.4Ghz
        // label.
        assertEquals("Open|2.4Ghz (20mhz)|-1 (3000)", got.get("fora"));
        // Eight distinct titles prove that no row was lost, even though several rows share a
        // BSSID.
        assertEquals(8, got.size());
    }

    // Wi-Fi off: the alert names it and its OK ends the screen
    @Test
    public void wifiOffAlertClosesScreen() {
        // Wi-Fi is turned off before the build, because the check runs while the activity is being
        // set up.
        wifi.setWifiEnabled(false);
        ListaRedesActivity activity = Robolectric.buildActivity(ListaRedesActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the queued dialog-click handling run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
