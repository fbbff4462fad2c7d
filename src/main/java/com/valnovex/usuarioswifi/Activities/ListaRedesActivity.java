/*
 * Lists nearby Wi-Fi networks from WifiManager scan results in a RecyclerView, with the connected
 * network moved to the top. onCreate starts a scan, shows a spinner and renders any results the
 * manager already holds. While the activity is resumed, scanReceiver re-renders on each
 * scan-results broadcast, and onPause unregisters it. showScanResults turns each ScanResult into a
 * Network with band, width, signal, security and channel text, refilling the list shared with
 * WifiSignalAdapter. On resume, missing location or Wi-Fi raises an alert whose OK closes the
 * screen.
 */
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
import android.view.WindowManager;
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

public class ListaRedesActivity extends AppCompatActivity {

    private RecyclerView networkList;
    /**
     * Raw list handed to WifiSignalAdapter in onCreate; showScanResults clears and refills it,
     * then notifies the adapter.
     */
    List networks;
    TextView countText;
    WifiManager wifiManager;
    ProgressDialog loadingDialog;
    ImageView backButton;
    private RatingDialogPrefs ratingPrefs;
    private boolean isScanning = false;
    WifiSignalAdapter adapter;
    /**
     * Registered in onResume and unregistered in onPause, so broadcast updates only arrive between
     * those two calls.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.wifi.SCAN_RESULTS")) {
                showScanResults(wifiManager.getScanResults());
            }
        }
    };

    /**
     * Checks the names from last to first and returns the first one contained in capabilities, so
     * longer names are tried before the shorter ones they contain. "[WPA2-PSK-CCMP][ESS]" skips
     * IEEE8021X and WPA-EAP and returns WPA2 before WPA is tried; "[ESS]" matches none and gives
     * "Open".
     */
    public static String getSecurity(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        String[] securityTypes = {"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
        for (int i = 4; i >= 0; i--) {
            if (capabilities.contains(securityTypes[i])) {
                return securityTypes[i];
            }
        }
        return "Open";
    }

    /**
     * Dismisses the spinner on every call, including the first call from onCreate, then rebuilds
     * networks from list.
     */
    private void showScanResults(List<ScanResult> list) {
        String connectedSsid = "";
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Network connectedNetwork = null;
        try {
            // Surrounding quotes are stripped, e.g. "\"Home\"" becomes Home. If the lookup throws,
            // connectedSsid stays "".
            connectedSsid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        } catch (Exception unused) {
        }
        System.out.println("rede conectada " + connectedSsid);
        networks.clear();
        // The count is list.size(), so it includes the connected network and any result that is
        // not added below.
        countText.setText(list.size() + " " + getString(StringIds.networksFound));
        for (ScanResult next : list) {
            Network network = new Network();
            network.setSsid(next.SSID);
            network.setBssid(next.BSSID);
            // For example, 2437 MHz at 20 MHz width gives "2.4Ghz (20mhz)", and 5180 MHz at 80 MHz
            // gives "5Ghz (80mhz)".
            String band = next.frequency < 4000 ? "2.4Ghz" : "5Ghz";
            // Any other width adds no width text.
            int width = next.channelWidth;
            if (width == ScanResult.CHANNEL_WIDTH_20MHZ) {
                band = band + " " + "(20mhz)";
            } else if (width == ScanResult.CHANNEL_WIDTH_40MHZ) {

                band = band + " " + "(40mhz)";
            }  else if (width == ScanResult.CHANNEL_WIDTH_80MHZ){
                band = band + " " + "(80mhz)";

            } else if (width == ScanResult.CHANNEL_WIDTH_160MHZ){

                band = band + " " + "(160mhz)";
            }
            network.setBand(band);
            // level is the signal strength in dBm, stored as text and as a number; -65 gives "-65"
            // and "-65dBm".
            network.setSignal(String.valueOf(next.level));
            network.setLevel(next.level);
            network.setSignalLabel(String.valueOf(next.level) + "dBm");
            network.setSecurity(getSecurity(next));
            // Channel text is the WifiUtils channel number followed by the frequency in
            // parentheses, as in "<channel> (2437)".
            network.setChannel(String.valueOf(WifiUtils.channelFromFrequency(next.frequency)) + " (" + String.valueOf(next.frequency) + ")");
            // A result whose SSID equals the connected SSID is held back. If several match, only
            // the last is kept and the earlier ones are not listed.
            if (!network.getSsid().equals(connectedSsid)) {
                networks.add(network);
            } else {
                connectedNetwork = network;
            }
        }
        // The connected network is listed first
        if (connectedNetwork != null) {
            connectedNetwork.setConnected(true);
            networks.add(0, connectedNetwork);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Non-cancelable alert whose only button closes the dialog and finishes the activity.
     */
    public void showAlert(String title, String message) {
        androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                finish();
            }
        });
        alert.show();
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
        LinearLayout adContainer = findViewById(ViewIds.adContainer);
        FrameLayout adFrame = findViewById(ViewIds.adFrame);
        if (!new PreferenceStore(this).getBoolean("premium")) {
            adContainer.setVisibility(View.VISIBLE);
            adFrame.setVisibility(View.VISIBLE);
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));
            adFrame.removeAllViews();
            adFrame.addView(adView);
            if (!SplashActivity.canRequestAds) {
                adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, SplashActivity.adExtras).build());
            } else {
                adView.loadAd(new AdRequest.Builder().build());
            }
        } else {
            adContainer.setVisibility(View.GONE);
            adFrame.setVisibility(View.GONE);
        }
        // The result of startScan is not checked; new results arrive through scanReceiver once
        // onResume has registered it.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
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
        adapter = new WifiSignalAdapter(this, networks);
        networkList.setAdapter(adapter);
        countText = findViewById(ViewIds.networkCount);
        countText.setText("");
        try {
            // A failure while building or showing the spinner is swallowed; showScanResults checks
            // for null and isShowing before dismissing.
            loadingDialog = new ProgressDialog(this, StyleIds.progressDialogTheme);
            loadingDialog.setCancelable(true);
            loadingDialog.setTitle("");
            loadingDialog.setMessage(getString(StringIds.scanningMessage));
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loadingDialog.show();
        } catch (Exception e) {
        }
        // Renders the results the manager already holds, so the list is filled before any
        // broadcast arrives.
        showScanResults(wifiManager.getScanResults());
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Catches the exception unregisterReceiver throws when the receiver is not registered,
            // for example after a failed registration in onResume.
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
            // The message is missingRequirements, then "\n\n " and the location text if location
            // is off, then "\n\n - Wi-Fi" if Wi-Fi is off.
            if (!WifiUtils.isLocationEnabled(this) || !WifiUtils.isWifiEnabled(this)) {
                String message = getString(StringIds.missingRequirements);
                if (!WifiUtils.isLocationEnabled(this)) {
                    message = message + "\n\n " + getString(StringIds.locationRequirement);
                }
                if (!WifiUtils.isWifiEnabled(this)) {
                    message = message + "\n\n - Wi-Fi";
                }
                showAlert(getString(StringIds.alertTitle), message);
            }
        } catch (Exception unused) {
            System.out.println("tentei registrar reciever, wifi  era nulo onresume");
        }
    }
}
