/*
 * Wraps the Wi-Fi and connectivity services, taken from the application context, and turns their
 * readings into plain values. Readings of the current connection go through connectionInfo, which
 * raises ReadException when the service or its connection info is null. The connectivity check
 * raises ConfigException instead, while the two DHCP readers return null rather than throwing.
 * Each constructor also overwrites the static context, which getDeviceAddress needs before it can
 * answer.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

/**
 * Leituras do Wi-Fi atual (estado, sinal, SSID/BSSID, DHCP) feitas pelo WifiManager e pelo
 * ConnectivityManager.
 */
public class NetworkConstants {

    /** Thrown when the Wi-Fi service or the current connection can't be read. */
    public static class ReadException extends Exception {
    }

    /** Thrown when the connectivity service is missing. */
    public static class ConfigException extends Exception {
    }

    // application context, so the static getDeviceAddress can read the DHCP info
    private static Context appContext;

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;

    public NetworkConstants(Context context) {
        appContext = context.getApplicationContext();
        wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private WifiInfo connectionInfo() throws ReadException {
        // A missing service or missing connection info becomes ReadException for every reader
        // built on this method.
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) throw new ReadException();
        return wifiManager.getConnectionInfo();
    }

    public boolean isWifiEnabled() throws ReadException {
        if (wifiManager == null) throw new ReadException();
        return wifiManager.isWifiEnabled();
    }

    public boolean isConnectedToWifi() throws ConfigException {
        if (connectivityManager == null) throw new ConfigException();
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo counts as not connected rather than as an error.
        return wifi != null && wifi.isConnected();
    }

    public int getRssi() throws ReadException {
        return connectionInfo().getRssi();
    }

    // nível do sinal em 5 barras (0 a 4)
    public int getCount() throws ReadException {
        return WifiManager.calculateSignalLevel(connectionInfo().getRssi(), 5);
    }

    // SSID sem as aspas que o sistema põe em volta
    public String getSsid() throws ReadException {
        // replace drops every double quote, so a name that contains quotes loses those too.
        return connectionInfo().getSSID().replace("\"", "");
    }

    public String getBssid() throws ReadException {
        return connectionInfo().getBSSID();
    }

    public String getLinkSpeed() throws ReadException {
        // For example, a link speed of 433 gives "433 Mbps".
        return connectionInfo().getLinkSpeed() + " " + WifiInfo.LINK_SPEED_UNITS;
    }

    // endereço do roteador (gateway do DHCP), ou null sem gateway
    public String getSavedUrl() {
        DhcpInfo dhcp = wifiManager == null ? null : wifiManager.getDhcpInfo();
        // A gateway of 0 counts as none. Otherwise Formatter reads the int low byte first, so
        // 0x0200007f becomes 127.0.0.2.
        return dhcp == null || dhcp.gateway == 0 ? null : Formatter.formatIpAddress(dhcp.gateway);
    }

    // IP deste aparelho na rede Wi-Fi, como o DHCP o deu; null antes de qualquer leitura
    public static String getDeviceAddress() {
        if (appContext == null) return null;
        WifiManager wm = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wm == null ? null : wm.getDhcpInfo();
        return dhcp == null ? null : Formatter.formatIpAddress(dhcp.ipAddress);
    }
}
