/*
 * Drives the Wi-Fi status screen from shadow readings: connect() fakes a joined network with fixed
 * SSID, BSSID, frequency, DHCP addresses and permissions. open() builds the screen and sends the
 * network-state broadcast it waits for, and idle() advances the main looper clock so the screen's
 * repeated polls run. setRssi() can then swap in a new reading between polls to test the live
 * update and the signal bands. The static helpers (idle, connect, texts, row, latestDialog) are
 * also used by the menu and result tests.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.device.IntegerIds;
import app.device.StringIds;
import app.device.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

/** Job 5: the Wi-Fi status screen, driven from shadow Wi-Fi readings; and its signal bands. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * 127 | (1 << 24) is 16777343: the low byte 127 is the first octet and the top byte 1 is the
     * last.
     */
    static final int MY_IP = 127 | (1 << 24);     // 127.0.0.1, little-endian as DhcpInfo holds it
    /**
     * 127 + (2 << 24) is 33554559, read the same way.
     */
    static final int ROUTER_IP = 127 | (2 << 24); // 127.0.0.2

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long ms) {
        // idleFor moves the looper clock forward, so delayed posts due within ms run; idle() alone
        // would run only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Wi-Fi on and connected to "CasaNet" on the loopback /24, location on and granted. */
    static void connect(boolean connected, int rssi) throws Exception {
        // Both location permissions are granted because, on Android, Wi-Fi details such as SSID
        // and BSSID need location access.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiManager wm = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        setRssi(rssi);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = MY_IP;
        dhcp.gateway = ROUTER_IP;
        dhcp.dns1 = ROUTER_IP;
        // These DHCP addresses are what the details panel is expected to show as the IP and the
        // gateway.
        shadowOf(wm).setDhcpInfo(dhcp);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, networkInfo(connected));
    }

    static void setRssi(int rssi) throws Exception {
        // A fresh WifiInfo is built on every call, so all fields but RSSI stay the same between
        // readings.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("CasaNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setRssi(rssi);
        // 2437 MHz is the frequency the details rows are expected to show as "6 (2437)" on 2.4Ghz.
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    static NetworkInfo networkInfo(boolean connected) {
        // The arguments are detailed state, type, subtype 0, available true and the coarse state,
        // both states chosen by the connected flag.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** Opens the screen and delivers the Wi-Fi broadcast that its first reading waits for. */
    static MainActivity open(boolean connected) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        app().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, networkInfo(connected)));
        // 500 ms of looper time lets the broadcast receiver and the first reading run before the
        // test looks at views.
        idle(500);
        return a;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Visible texts under a view, one a line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // isShown is false if the view or any ancestor is not visible, so text inside GONE
        // containers is left out.
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            // Children are walked depth-first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The assert turns a missing dialog into a clear failure here rather than a
        // NullPointerException in the caller.
        assertNotNull(d);
        return d;
    }

    /** The row at pos, after a layout tall enough to bind every row. */
    static View row(RecyclerView rv, int pos) {
        // A height of 20000 px makes the RecyclerView lay out every row, since
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void showsLiveWifiStatusDetailsAndLocationWarning() throws Exception {
        connect(true, -55);
        // Location is switched off after connect() turned it on, so the warning shows while Wi-Fi
        // still reads as connected.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        MainActivity a = open(true);

        assertEquals(View.VISIBLE, a.findViewById(ViewIds.location_warning_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.connected_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.scan_layout).getVisibility());
        assertEquals("CasaNet", text(a, ViewIds.ssid_text));
        assertEquals("aa:bb:cc:dd:ee:ff", text(a, ViewIds.bssid_text));
        // -55 dBm is expected as 45%, which is 100 plus the reading.
        assertEquals("45%", text(a, ViewIds.signal_percent_text));
        // startsWith is used because the label goes on after the dBm value.
        assertTrue(text(a, ViewIds.signal_text).startsWith("-55 dBm"));

        // detail rows: hidden until "Mais informações", then band, channel, IP and gateway
        View info = a.findViewById(ViewIds.info_container);
        TextView more = a.findViewById(ViewIds.more_info_button);
        assertEquals(View.GONE, info.getVisibility());
        more.performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("Ocultar informações", more.getText().toString());
        String rows = texts(info);
        // The collected rows are the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(rows, rows.contains("2.4Ghz") && rows.contains("6 (2437)") && rows.contains("127.0.0.1") && rows.contains("127.0.0.2"));
        more.performClick();
        assertEquals(View.GONE, info.getVisibility());
        assertEquals("Mais informações", more.getText().toString());

        // live: the next poll (1.5 s) shows a new reading
        setRssi(-75);
        // One poll interval of 1.5 s lets the screen read the new -75 reading, expected as 25%.
        idle(1500);
        assertEquals("25%", text(a, ViewIds.signal_percent_text));

        // location switched on: the warning goes away
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        a.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // idle(0) runs the tasks already due without moving the clock, which is enough for the
        // broadcast receiver.
        idle(0);
        assertEquals(View.GONE, a.findViewById(ViewIds.location_warning_layout).getVisibility());

        a.findViewById(ViewIds.networks_button).performClick();
        assertEquals(ListaRedesActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noWifiShowsAlertAndOkLeaves() throws Exception {
        // Wi-Fi is on but the network state is disconnected, which is the case the alert must
        // catch.
        connect(false, -55);
        MainActivity a = open(false);
        AlertDialog d = (AlertDialog) latestDialog();
        assertTrue(d.isShowing());
        // The alert's text lists what is missing, and Wi-Fi must be among the lines.
        assertTrue(texts(d.getWindow().getDecorView()).contains("- Wi-Fi"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void signalBandsMapRssiToTextsAndColours() throws Exception {
        connect(true, -30);
        MainActivity a = open(true);
        // Each entry holds an RSSI, the string with "quality - description", and the expected tint
        // colour; the pairs sit on either side of each border (-50/-51, -65/-66, -67/-68, -70/-71,
        // -80/-81, -90/-91).
        Object[][] bands = {
                {-30, StringIds.signal_excellent, IntegerIds.signal_strong},
                {-50, StringIds.signal_excellent, IntegerIds.signal_strong},
                {-51, StringIds.signal_very_good, IntegerIds.signal_good},
                {-65, StringIds.signal_very_good, IntegerIds.signal_good},
                {-66, StringIds.signal_good, IntegerIds.signal_good},
                {-67, StringIds.signal_good, IntegerIds.signal_good},
                {-68, StringIds.signal_fair, IntegerIds.signal_medium},
                {-70, StringIds.signal_fair, IntegerIds.signal_medium},
                {-71, StringIds.signal_weak, IntegerIds.signal_weak},
                {-80, StringIds.signal_weak, IntegerIds.signal_weak},
                {-81, StringIds.signal_poor, IntegerIds.signal_bad},
                {-90, StringIds.signal_poor, IntegerIds.signal_bad},
                {-91, StringIds.signal_very_poor, IntegerIds.signal_very_bad},
                {-100, StringIds.signal_very_poor, IntegerIds.signal_very_bad},
                // a reading past the table (-127 is the "invalid" RSSI) must not stop the live loop
                {-127, StringIds.signal_very_poor, IntegerIds.signal_very_bad},
                {-60, StringIds.signal_very_good, IntegerIds.signal_good},
        };
        ImageView icon = a.findViewById(ViewIds.signal_icon);
        for (Object[] b : bands) {
            setRssi((int) b[0]);
            // Each reading is given one full poll interval before the views are checked.
            idle(1500);
            // The resource is split on "-": part 0 is the quality label and part 1 the
            // description; any further hyphen would cut the description short.
            String[] expected = a.getString((int) b[1]).split("-");
            String at = "rssi " + b[0];
            assertEquals(at, expected[0].trim(), text(a, ViewIds.signal_quality_text));
            assertEquals(at, expected[1].trim(), text(a, ViewIds.signal_description_text));
            // The message names the RSSI, so a failing band is easy to find.
            assertEquals(at, ContextCompat.getColor(a, (int) b[2]), icon.getImageTintList().getDefaultColor());
        }
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
