package com.valnovex.usuarioswifi.Activities;

import app.device.LayoutIds;
import app.device.StringIds;
import app.device.StyleIds;
import app.device.ViewIds;

import adapter.WifiSignalAdapter;

import model.Network;

import app.premium.PreferenceStore;
import app.premium.RatingDialogPrefs;

import util.WifiUtils;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists nearby Wi-Fi scan results, with the connected network first and flagged as connected.
 */
public class ListaRedesActivity extends AppCompatActivity {

    private RecyclerView networkList;
    List networks;
    TextView countText;
    WifiManager wifiManager;
    ProgressDialog loadingDialog;
    ImageView backButton;
    private RatingDialogPrefs ratingPrefs;
    private boolean isScanning = false;
    WifiSignalAdapter adapter;
    /**
     * Rebuilds the list on every scan broadcast. It is registered in onResume and unregistered in
     * onPause.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.wifi.SCAN_RESULTS")) {
                showScanResults(wifiManager.getScanResults());
            }
        }
    };

    /**
     * Tokens are checked from last to first, so the most specific one wins. "[WPA2-PSK-CCMP]"
     * contains both "WPA" and "WPA2" and returns "WPA2". "[WPA-EAP-CCMP]" returns "WPA-EAP".
     * Capabilities with no token give "Open".
     */
    public static String getSecurity(ScanResult scanResult) {
        String str = scanResult.capabilities;
        String[] strArr = {"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
        for (int i = 4; i >= 0; i--) {
            if (str.contains(strArr[i])) {
                return strArr[i];
            }
        }
        return "Open";
    }

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced.
     */
    private void showScanResults(List<ScanResult> list) {
        String str = "";
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Network network = null;
        try {
            // Surrounding quotes are stripped, e.g. "\"Home\"" becomes Home. If the lookup throws,
            // str stays "".
            str = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        } catch (Exception unused) {
        }
        System.out.println("rede conectada " + str);
        networks.clear();
        // The count is the raw result count. Only the last result whose SSID equals the connected
        // one is kept, so other matches are dropped and the list can be shorter than this number.
        countText.setText(list.size() + " " + getString(StringIds.networksFound));
        for (ScanResult next : list) {
            Network network3 = new Network();
            network3.setSsid(next.SSID);
            network3.setBssid(next.BSSID);
            // Below 4000 MHz counts as 2.4 GHz and anything higher as 5 GHz, e.g. 2437 gives
            // 2.4Ghz and 5180 gives 5Ghz.
            String str2 = next.frequency < 4000 ? "2.4Ghz" : "5Ghz";
            // Widths 0 to 3 map to 20, 40, 80 and 160 MHz. Any other value adds no width text.
            int i = next.channelWidth;
            if (i == 0) {
                str2 = str2 + " " + "(20mhz)";
            } else if (i == 1) {

                str2 = str2 + " " + "(40mhz)";
            }  else if (i == 2){
                str2 = str2 + " " + "(80mhz)";

            } else if (i == 3){

                str2 = str2 + " " + "(160mhz)";
            }
            network3.setBand(str2);
            network3.setSignal(String.valueOf(next.level));
            network3.setLevel(next.level);
            network3.setSignalLabel(String.valueOf(next.level) + "dBm");
            network3.setSecurity(getSecurity(next));
            // Shown as "<channel> (<frequency>)".
            network3.setChannel(String.valueOf(WifiUtils.channelFromFrequency(next.frequency)) + " (" + String.valueOf(next.frequency) + ")");
            if (!network3.getSsid().equals(str)) {
                networks.add(network3);
            } else {
                network = network3;
            }
        }
        // The connected network is listed first
        if (network != null) {
            network.setConnected(true);
            networks.add(0, network);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The alert cannot be cancelled, and OK finishes the whole activity.
     */
    public void showAlert(String str, String str2) {
        androidx.appcompat.app.AlertDialog a2 = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        a2.setTitle(str);
        a2.setMessage(str2);
        a2.setCancelable(false);
        a2.setButton(-1, "OK", new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        a2.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityNetworkList);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        LinearLayout frameLayout3 = findViewById(ViewIds.adContainer);
        FrameLayout frameLayout = findViewById(ViewIds.adFrame);
        if (!new PreferenceStore(this).getBoolean("premium")) {
            frameLayout3.setVisibility(0);
            frameLayout.setVisibility(0);
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            if (!SplashActivity.canRequestAds) {
                adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, SplashActivity.adExtras).build());
            } else {
                adView.loadAd(new AdRequest.Builder().build());
            }
        } else {
            frameLayout3.setVisibility(8);
            frameLayout.setVisibility(8);
        }
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The scan runs asynchronously, and fresh results arrive through scanReceiver.
        wifiManager.startScan();
        ratingPrefs = new RatingDialogPrefs(this);
        backButton = findViewById(ViewIds.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                onBackPressed();
            }
        });
        networkList = findViewById(ViewIds.networkList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        networkList.setLayoutManager(linearLayoutManager);
        networks = new ArrayList();
        adapter = new WifiSignalAdapter(this, (ArrayList) networks);
        networkList.setAdapter(adapter);
        countText = findViewById(ViewIds.networkCount);
        countText.setText("");
        try {
            loadingDialog = new ProgressDialog(this, StyleIds.progressDialogTheme);
            loadingDialog.setCancelable(true);
            loadingDialog.setTitle("");
            loadingDialog.setMessage(getString(StringIds.scanningMessage));
            loadingDialog.setProgressStyle(0);
            loadingDialog.getWindow().addFlags(128);
            loadingDialog.show();
        } catch (Exception e) {
        }
        // Shows the results cached from the last scan right away. This call also dismisses the
        // loading dialog that was just shown.
        showScanResults(wifiManager.getScanResults());
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws, so the exception is caught
            // and logged.
            unregisterReceiver(scanReceiver);
        } catch (Exception unused) {
            System.out.println("tentei registrar reciever, wifi  era nulo onpause");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            registerReceiver(scanReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
            // The message lists each missing requirement. Closing the alert ends the screen.
            if (!WifiUtils.isLocationEnabled(this) || !WifiUtils.isWifiEnabled(this)) {
                String string = getString(StringIds.missingRequirements);
                if (!WifiUtils.isLocationEnabled(this)) {
                    string = string + "\n\n " + getString(StringIds.locationRequirement);
                }
                if (!WifiUtils.isWifiEnabled(this).booleanValue()) {
                    string = string + "\n\n - Wi-Fi";
                }
                showAlert(getString(StringIds.alertTitle), string);
            }
        } catch (Exception unused) {
            System.out.println("tentei registrar reciever, wifi  era nulo onresume");
        }
    }
}
