/*
 * Stateless static checks and formatters for the Wi-Fi screens: whether location and Wi-Fi are on,
 * channel numbers from frequencies, yes/no and DHCP text, and a security label for a saved
 * network.
 */
package util;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.core.location.LocationManagerCompat;

public abstract class WifiUtils {

    // a localização precisa estar ligada para o sistema entregar SSID/BSSID e resultados de scan
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }

    /**
     * Canal a partir da frequência em MHz: 2412 -> 1, 2484 -> 14, 5180 -> 36, 5955 -> 1 (6 GHz).
     * Frequências fora das faixas dão -1.
     */
    public static int channelFromFrequency(int frequency) {
        // 2484 is matched on its own because the 5 MHz step would give 15. By contrast, 2437 gives
        // (2437 - 2407) / 5 = 6.
        if (frequency == 2484) return 14;
        if (frequency >= 2412 && frequency < 2484) return (frequency - 2407) / 5;
        // Integer division truncates: 5745 gives 149, and an off-grid 5183 still gives 36.
        if (frequency >= 5160 && frequency <= 5885) return (frequency - 5000) / 5;
        // 6 GHz channels restart from 1, so 6115 gives (6115 - 5950) / 5 = 33.
        if (frequency >= 5955 && frequency <= 7115) return (frequency - 5950) / 5;
        return -1;
    }

    public static String formatFlag(boolean flag) {
        return flag ? "Sim" : "Não";
    }

    // endereço do DHCP; "0.0.0.0" ou vazio quer dizer que o DHCP não deu endereço
    public static String formatDhcpIp(String ip) {
        return ip == null || ip.isEmpty() || ip.equals("0.0.0.0") ? "-" : ip;
    }

    // segurança de uma rede salva, pelos tipos de chave que ela aceita
    public static String securityType(WifiConfiguration conf) {
        // Types are checked strongest first, so a network allowing both SAE and WPA_PSK reports
        // WPA3. conf must not be null.
        if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.SAE)) return "WPA3";
        if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) return "WPA/WPA2";
        if (conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) return "WPA-EAP";
        // Only the first WEP key slot is looked at.
        if (conf.wepKeys != null && conf.wepKeys[0] != null) return "WEP";
        return "Open";
    }
}
