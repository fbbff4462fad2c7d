/*
 * Shows the live state of the current Wi-Fi connection and lets the user scan the local network
 * for devices. A broadcast receiver passes each network-state change to updateWifiState. That
 * method posts a UI-thread runnable which picks the disabled, disconnected or connected layout
 * and, while connected, re-posts itself every 1.5 s to refresh the signal, identifiers and detail
 * rows. The scan button checks connectivity and the remaining query quota, opens a progress dialog
 * and starts NetworkScanner. Progress animates the dialog and results go to ResultActivity.
 * Receivers are registered in onResume and unregistered in onPause, which also drops pending
 * refreshes.
 */
package com.valnovex.usuarioswifi.Activities;

import app.device.IntegerIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;
import app.network.HostDevice;
import app.network.NetworkScanner;
import app.premium.PreferenceStore;

import helper.NetworkHelper;

import network.NetworkConstants;
import network.NetworkInfo2;

import util.ToastHelper;
import util.WifiUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MainActivity extends AppCompatActivity {

    // --- Campos: views ---
    private TextView countText;
    private TextView ssidText;
    private TextView bssidText;
    private TextView signalText;
    private TextView descriptionText;
    private TextView qualityText;
    private TextView percentText;
    private TextView websiteLink;
    private TextView moreInfoButton;
    private TextView dialogPercentText;

    private ImageView signalIcon;

    private LinearLayout networksLayout;
    private LinearLayout disconnectedLayout;
    private LinearLayout disabledLayout;
    private LinearLayout connectedLayout;
    private LinearLayout scanLayout;
    private LinearLayout networksButton;
    private LinearLayout locationWarningLayout;
    private LinearLayout infoContainer;

    private ProgressBar dialogProgressBar;
    /**
     * Package-private so ScanCancelListener can dismiss it. It is null until the first scan, and
     * showScanDialog replaces it on every scan.
     */
    AlertDialog scanDialog;
    private ProgressDialog progressDialog;

    // --- Campos: rede / scan ---
    WifiManager wifiManager;
    private NetworkConstants wifiState;
    private NetworkHelper networkHelper;
    /**
     * Handle to the latest scan. It is not cleared when a scan ends, so cancelScan relies on
     * isCancelled to skip a second cancel.
     */
    private NetworkScanner.ScanTask scanTask;

    /**
     * Raw list of NetworkInfo2 entries. It is rebuilt on each non-empty scan result and sent to
     * ResultActivity as a Serializable extra.
     */
    private List foundDevices;

    // --- Campos: estado e utilitários ---
    private PreferenceStore userPrefs;
    private Handler mainHandler;
    /**
     * Created on the main thread in onCreate, so everything posted to it runs on the UI thread. It
     * carries the refresh loop, and onPause and the not-connected branches clear it.
     */
    private Handler handler;
    /**
     * Whether the detail rows in infoContainer are visible. Only the more-info button flips it.
     */
    private boolean showingDetails;
    /**
     * Gets its network-state action in onCreate and is registered with wifiReceiver in onResume.
     */
    private IntentFilter wifiFilter;

    // --- Receivers ---
    // Atualiza status da rede Wi-Fi a cada alteração
    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The connection snapshot comes from the broadcast extra. A broadcast without it is
            // ignored instead of refreshing without a snapshot.
            NetworkInfo ni = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (ni == null)
                return;
            updateWifiState(ni);
        }
    };

    // evento a cada mudança do status do GPS
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Re-checked on every provider change, so the warning follows the user switching
            // location on or off while this screen is open.
            if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                if (!WifiUtils.isLocationEnabled(context)) {
                    locationWarningLayout.setVisibility(View.VISIBLE);
                } else {
                    locationWarningLayout.setVisibility(View.GONE);
                }
            }

        }
    };


    // --- Lifecycle ---

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);


        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The action bar also gets an up arrow, which onOptionsItemSelected maps to back
            // navigation.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(IntegerIds.action_bar_background)));

        }

        foundDevices = new ArrayList();
        handler = new Handler();
        wifiFilter = new IntentFilter();
        showingDetails = false;
        userPrefs = new PreferenceStore(MainActivity.this);

        //### ADS
        LinearLayout layoutAdsTitle = (LinearLayout) findViewById(ViewIds.ads_title_layout);
        FrameLayout layoutAds = (FrameLayout) findViewById(ViewIds.ads_container);

        // Only non-premium users get a banner, built in code. For premium users the ad title and
        // container are both hidden.
        if (!userPrefs.getBoolean("premium")) {
            layoutAdsTitle.setVisibility(View.VISIBLE);
            layoutAds.setVisibility(View.VISIBLE);

            //criar adsview e setar id
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Adaptive anchored banner sized for a 360 dp width in the current orientation.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));
            // Clears the container so it holds only the banner created here.
            layoutAds.removeAllViews();
            layoutAds.addView(adView);

            AdRequest adRequest;
            // When SplashActivity allows normal requests a plain request is sent. Otherwise the
            // request carries SplashActivity's extras bundle through the AdMob adapter.
            if (SplashActivity.canRequestAds) {
                adRequest = new AdRequest.Builder().build();
            }else {
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, SplashActivity.adExtras).build();
            }
            adView.loadAd(adRequest);

        } else {
            layoutAdsTitle.setVisibility(View.GONE);
            layoutAds.setVisibility(View.GONE);
        }
        //### ADS

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        signalText = (TextView) findViewById(ViewIds.signal_text);
        descriptionText = findViewById(ViewIds.signal_description_text);
        qualityText = findViewById(ViewIds.signal_quality_text);
        percentText = findViewById(ViewIds.signal_percent_text);

        // Left blank until updateSignal writes the first percentage.
        percentText.setText("");

        System.out.println("valor variavel europa " + SplashActivity.nonPersonalized);

        networksLayout = (LinearLayout) findViewById(ViewIds.networks_layout);
        networksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ListaRedesActivity.class));
            }
        });


        websiteLink = (TextView) findViewById(ViewIds.website_link);
        websiteLink.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.stackoverflow.com"));
                    startActivity(browserIntent);
                } catch (Exception e) {
                }
            }
        });

        moreInfoButton = (TextView) findViewById(ViewIds.more_info_button);
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips showingDetails and the button label together, then sets the container
                // visibility from the new flag.
                if (!showingDetails) {
                    showingDetails = true;
                    moreInfoButton.setText("Ocultar informações");
                } else {
                    showingDetails = false;
                    moreInfoButton.setText("Mais informações");
                }
                infoContainer.setVisibility(showingDetails ? View.VISIBLE : View.GONE);

            }
        });


        locationWarningLayout = (LinearLayout) findViewById(ViewIds.location_warning_layout);


        // Initial state of the location warning. onResume repeats this check and locationReceiver
        // keeps it current.
        if (!WifiUtils.isLocationEnabled(this)) {
            locationWarningLayout.setVisibility(View.VISIBLE);

        } else {
            locationWarningLayout.setVisibility(View.GONE);
        }


        infoContainer = (LinearLayout) findViewById(ViewIds.info_container);
        // Starts hidden to match showingDetails being false.
        infoContainer.setVisibility(View.GONE);

        disconnectedLayout = (LinearLayout) findViewById(ViewIds.disconnected_layout);
        disabledLayout = (LinearLayout) findViewById(ViewIds.disabled_layout);
        connectedLayout = (LinearLayout) findViewById(ViewIds.connected_layout);
        networksButton = (LinearLayout) findViewById(ViewIds.networks_button);
        networksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ListaRedesActivity.class));
            }
        });
        scanLayout = (LinearLayout) findViewById(ViewIds.scan_layout);

        // All four state layouts start hidden. The first refresh in updateWifiState reveals the
        // one that matches the connection.
        connectedLayout.setVisibility(View.GONE);
        disabledLayout.setVisibility(View.GONE);
        disconnectedLayout.setVisibility(View.GONE);
        scanLayout.setVisibility(View.GONE);


        // Only shows an explanation dialog. The system request is made when the user taps OK, so
        // the rest of onCreate continues right away.
        requestLocationPermission();

        countText = (TextView) findViewById(ViewIds.count_text);
        ssidText = (TextView) findViewById(ViewIds.ssid_text);
        bssidText = (TextView) findViewById(ViewIds.bssid_text);
        wifiState = new NetworkConstants(getApplicationContext());
        mainHandler = new Handler(Looper.getMainLooper());
        networkHelper = NetworkHelper.create(getApplicationContext());
        // Must come after scanLayout, wifiState and userPrefs are assigned, since the click
        // handler uses all three.
        setupScanButton();

        // Added before onResume registers wifiReceiver with this filter, which is why the receiver
        // gets network-state broadcasts at all.
        wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        signalIcon = findViewById(ViewIds.signal_icon);
        // Kept invisible until updateSignal tints and shows it.
        signalIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        // a scan still running would report to this closed screen and leak its dialog
        cancelScan();
        // Runs after cancelScan so the progress dialog is closed even when the scan was stopped
        // here.
        dismissScanDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the two registerReceiver calls in onResume, so each pause/resume cycle registers
        // and unregisters exactly once.
        unregisterReceiver(locationReceiver);
        unregisterReceiver(wifiReceiver);
        // Removes pending and repeating refresh runnables, stopping the 1.5 s loop while paused.
        // The next network broadcast after onResume starts a new loop.
        handler.removeCallbacksAndMessages(null);

        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one used by requestLocationPermission.
        if (requestCode == 0) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                final MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this);
                alertDialog.setMessage(getString(StringIds.permission_denied_message));
                alertDialog.setCancelable(false);
                alertDialog.setTitle(getString(StringIds.permission_denied_title));
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog cannot be cancelled, so OK is the only way out, and it leaves
                        // this screen through back navigation.
                        onBackPressed();
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // wifiFilter already holds its action from onCreate. Registering here pairs with the
        // unregister in onPause.
        registerReceiver(wifiReceiver, wifiFilter);

        registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));


        // Refreshes the warning for any location change made while the screen was paused, when
        // locationReceiver was not registered.
        if (!WifiUtils.isLocationEnabled(this)) {
            locationWarningLayout.setVisibility(View.VISIBLE);

        } else {
            locationWarningLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Interrupts the scan if it is running. Nothing happens when no scan has started or it was
     * already cancelled. onDestroy and the stop-scan button both call it.
     */
    final void cancelScan() {
        if (scanTask != null && !scanTask.isCancelled()) {
            scanTask.cancel(true);
        }
    }

    private void requestLocationPermission() {
        // Asks only on API 27 and above, and only when coarse location is not yet granted.
        // Otherwise no dialog appears.
        if (Build.VERSION.SDK_INT >= 27 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this);
            alertDialog.setCancelable(false);
            alertDialog.setMessage(getString(StringIds.location_permission_message));
            alertDialog.setTitle(getString(StringIds.location_permission_title));
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Request code 0 is checked in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 0);
                }
            });
            alertDialog.show();
        }
    }

    // converte o IP em int (ordem invertida) para texto com os octetos na ordem correta
    private String intToIp(int i) {
        // Android stores IPv4 addresses as little-endian ints. The bytes are read big-endian
        // through BigInteger and the dotted octets are then reversed. Any failure gives an empty
        // string or the unreversed text.
        String result = "";
        String address;
        try {
            address = InetAddress.getByAddress(BigInteger.valueOf(i).toByteArray()).getHostAddress();
        } catch (Exception e) {
            // An unset value such as 0 gives a one-byte array, which getByAddress rejects, so that
            // detail row shows an empty string.
            return "";
        }

        try {
            List<String> reversed = new ArrayList<>();
            String[] split = address.split("\\.");
            for (String s : split) {
                reversed.add(s);
            }

            Collections.reverse(reversed);

            int index = 0;
            for (String value : reversed) {
                if (index < reversed.size() - 1)
                    result = result + value + ".";
                else
                    result = result + value;

                index++;
            }

            return result;

        } catch (Exception e) {
            // If splitting or joining fails, the address is returned in byte order without
            // reversal.
            return address;
        }
    }

    private void dismissScanDialog() {
        // Safe to call before any scan or after the dialog has closed.
        if (scanDialog != null && scanDialog.isShowing())
            scanDialog.dismiss();
    }

    private void updateWifiState(final NetworkInfo networkInfo) {
        // The first run waits 500 ms. Later runs come from the run method re-posting itself.
        handler.postDelayed(new Runnable() {
            // Finishes the activity when OK is pressed, unless it is already finishing.
            private void dismissAndFinish(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (!isFinishing()) {
                    finish();
                }
            }

            public void run() {
                try {

                    // wifiState is queried live, unlike networkInfo, which is the snapshot from
                    // the broadcast.
                    if (!wifiState.isWifiEnabled() || !wifiState.isConnectedToWifi()) {

                        String message = getString(StringIds.alert_phone_config);
                        message += "\n\n- Wi-Fi";

                        AlertDialog alert = new AlertDialog.Builder(MainActivity.this).create();
                        alert.setTitle(getString(StringIds.alert_title));
                        alert.setMessage(message);
                        alert.setCancelable(false);
                        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> dismissAndFinish(dialog, which));
                        alert.show();

                        // Clears other queued refreshes so nothing redraws behind the alert.
                        // Returning here also skips the re-post, ending the loop.
                        handler.removeCallbacksAndMessages(null);
                        return;
                    }

                    Resources resources = getResources();
                    Context context = getApplicationContext();

                    try {
                        boolean isWifiEnabled = wifiState.isWifiEnabled();
                        // networkInfo is the snapshot captured when this runnable was posted, so
                        // every re-run of this runnable sees the same connected flag.
                        boolean isWifiConnected = networkInfo.isConnected();
                        // A lost connection or disabled radio stops further refreshes. The
                        // matching layout is still shown below.
                        if (!isWifiConnected || !isWifiEnabled) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (!isWifiEnabled) {
                            countText.setText(StringIds.wifi_disabled);
                            ssidText.setText(StringIds.wifi_disabled);
                            bssidText.setText(StringIds.wifi_disabled);
                            connectedLayout.setVisibility(View.GONE);
                            disabledLayout.setVisibility(View.VISIBLE);
                            disconnectedLayout.setVisibility(View.GONE);
                            scanLayout.setVisibility(View.GONE);

                            return;
                        }
                    } catch (NetworkConstants.ReadException e) {
                        ToastHelper.showToast(context, getString(StringIds.error_wifi_state));
                    }

                    // Disconnected shows only its own layout and leaves the loop stopped, because
                    // the callbacks were already removed above.
                    if (!networkInfo.isConnected()) {

                        countText.setText(StringIds.wifi_disconnected);
                        ssidText.setText(StringIds.wifi_disconnected);
                        bssidText.setText(StringIds.wifi_disconnected);
                        connectedLayout.setVisibility(View.GONE);
                        disabledLayout.setVisibility(View.GONE);
                        disconnectedLayout.setVisibility(View.VISIBLE);
                        scanLayout.setVisibility(View.GONE);


                        return;

                    } else {
                        connectedLayout.setVisibility(View.VISIBLE);
                        disabledLayout.setVisibility(View.GONE);
                        disconnectedLayout.setVisibility(View.GONE);
                        scanLayout.setVisibility(View.VISIBLE);
                    }

                    int count;


                    try {
                        count = wifiState.getCount();
                    } catch (NetworkConstants.ReadException e) {
                        ToastHelper.showToast(context, getString(StringIds.error_read_count));
                        // Returning before the re-post ends the refresh loop until the next
                        // network broadcast.
                        return;
                    }

                    int rssi;
                    try {
                        rssi = wifiState.getRssi();
                    } catch (NetworkConstants.ReadException e) {
                        ToastHelper.showToast(context, getString(StringIds.error_read_rssi));
                        return;
                    }


                    // signalText and countText both get the same formatted string of rssi and
                    // count.
                    signalText.setText(String.format(resources.getString(StringIds.signal_format), rssi, count));
                    updateSignal(rssi);

                    countText.setText(String.format(resources.getString(StringIds.signal_format), rssi, count));
                    // The re-post sits after the signal update and before the SSID/BSSID reads. A
                    // failure reading count or rssi ends the loop, while a failure below still
                    // keeps the next refresh scheduled.
                    handler.postDelayed(this, 1500);

                    String ssid;
                    try {
                        ssid = wifiState.getSsid();
                    } catch (NetworkConstants.ReadException e) {
                        ToastHelper.showToast(context, getString(StringIds.error_read_ssid));
                        return;
                    }

                    String bssid;
                    try {
                        bssid = wifiState.getBssid();
                    } catch (NetworkConstants.ReadException e) {
                        ToastHelper.showToast(context, getString(StringIds.error_read_bssid));
                        return;
                    }
                    ssidText.setText(ssid);
                    bssidText.setText(bssid);
                    // Rows are rebuilt from scratch on each refresh, so they never pile up across
                    // ticks.
                    infoContainer.removeAllViews();
                    try {
                        // The security row needs fine location, not the coarse permission
                        // requested at start, because it reads the configured networks list.
                        if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            infoContainer.addView(createInfoRow(getString(StringIds.label_security), (findSecurity(wifiManager.getConfiguredNetworks(), ssid))));
                        }

                        // Frequencies below 4000 MHz are labelled 2.4 GHz. For example, 2437 gives
                        // "2.4Ghz" and 5180 gives "5Ghz".
                        String band = wifiManager.getConnectionInfo().getFrequency() < 4000 ? "2.4Ghz" : "5Ghz";
                        infoContainer.addView(createInfoRow(getString(StringIds.label_band), band));
                        // Shows the channel number followed by the raw frequency in MHz in
                        // parentheses.
                        infoContainer.addView(createInfoRow(getString(StringIds.label_channel), (WifiUtils.channelFromFrequency(wifiManager.getConnectionInfo().getFrequency()) + " " + "(" + wifiManager.getConnectionInfo().getFrequency() + ")")));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_link_speed), wifiState.getLinkSpeed()));

                        infoContainer.addView(createInfoRow(getString(StringIds.label_ip_address), intToIp(wifiManager.getConnectionInfo().getIpAddress())));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_flag), WifiUtils.formatFlag(false)));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_dhcp_address), WifiUtils.formatDhcpIp(intToIp(wifiManager.getDhcpInfo().ipAddress))));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_dns1), intToIp(wifiManager.getDhcpInfo().dns1)));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_dns2), intToIp(wifiManager.getDhcpInfo().dns2)));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_gateway), intToIp(wifiManager.getDhcpInfo().gateway)));
                        infoContainer.addView(createInfoRow(getString(StringIds.label_server_address), intToIp(wifiManager.getDhcpInfo().serverAddress)));


                    } catch (Exception e) {
                        // Any failure here is only logged. The rows added before it stay, and the
                        // later ones are skipped.
                        System.out.println("erro montar mais itens " + e.getMessage());
                    }

                } catch (Exception e) {
                }
            }
        }, 500);
    }


    /**
     * Configured SSIDs carry surrounding quotes, so quotes are removed before comparing with the
     * plain SSID. The first match wins, and no match gives an empty string.
     */
    private String findSecurity(List<WifiConfiguration> configs, String ssid) {

        for (WifiConfiguration conf : configs) {
            System.out.println(" wifi security log " + conf.SSID + "  " + WifiUtils.securityType(conf));
            if (conf.SSID.replace("\"", "").equals(ssid)) {
                return WifiUtils.securityType(conf);
            }
        }
        return "";
    }

    /**
     * Confirms before stopping. "Stop" cancels the scan and closes the progress dialog, while
     * "Continue" only closes this confirmation.
     */
    private void showScanRetryDialog(final View view) {

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this);
        alertDialog.setTitle(StringIds.alert_title);
        alertDialog.setMessage(StringIds.confirm_stop_scan);
        alertDialog.setNegativeButton(StringIds.button_stop_scan, new ScanCancelListener(MainActivity.this));
        alertDialog.setNeutralButton(StringIds.button_continue_scan, new EmptyClickListener(MainActivity.this));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    //region atualiza percentual
    private void setRetryOnClick(DialogInterface dialogInterface) {
        // getButton is only valid once the dialog is shown, so this runs from the show listener.
        // Setting the button's own listener stops the dialog from closing on tap and opens the
        // confirmation instead.
        Button button = scanDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setOnClickListener(view -> showScanRetryDialog(view));
    }

    /**
     * Called on each animation frame. It sets the bar and the percent label to the same
     * interpolated value.
     */
    private void updateProgress(ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        dialogProgressBar.setProgress(val);
        dialogPercentText.setText(val + "%");
    }

    private void animateProgress(int pct) {

        // Progress arriving after the dialog closes, or before its views exist, is only logged.
        if (scanDialog != null && scanDialog.isShowing() && dialogPercentText != null && dialogProgressBar != null) {
            System.out.println("caiu atualizar pct: caiu if " + pct);

            // Animates from the bar's current value, so each update continues from where the
            // previous one left. For example, 40 to 55 runs over 300 ms at a linear rate.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(dialogProgressBar.getProgress(), pct);
            progressAnimator.setDuration(300);
            progressAnimator.setInterpolator(new LinearInterpolator());

            progressAnimator.addUpdateListener(animation -> updateProgress(animation));

            progressAnimator.start();
        } else {
            System.out.println("caiu atualizar pct: caiu else " + pct);
        }
    }

    //endregion


    private void setupScanButton() {
        scanLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // A ReadException from these checks is caught below and shown as a toast.
                    if (!wifiState.isWifiEnabled() || !wifiState.isConnectedToWifi()) {
                        String message = getString(StringIds.alert_phone_config);
                        message += "\n\n - Wi-Fi";
                        MenuActivity.showMessageDialog(getString(StringIds.alert_title), message, MainActivity.this);
                        return;
                    }
                    //se não tiver premium ou consultas disponíveis
                    if (!userPrefs.getBoolean("premium") &&
                            userPrefs.getInt("consultas_disponiveis") <= 0) {

                        // The extras tell the sales screen which entry point opened it.
                        startActivity(new Intent(MainActivity.this, VendaActivity_01.class)
                                .putExtra("tipo", "menu")
                                .putExtra("btn", "pesquisar_dispositivos"));
                        return;
                    }

                    startNetworkScan();
                } catch (NetworkConstants.ReadException ne) {
                    ne.printStackTrace();
                    ToastHelper.showToast(MainActivity.this, getString(StringIds.error_wifi_state));
                } catch (NetworkConstants.ConfigException ne) {
                    ne.printStackTrace();
                }
            }
        });
    }

    private void showScanDialog() {

        // Closes any dialog still showing, so only one progress dialog exists at a time.
        if (scanDialog != null && scanDialog.isShowing())
            scanDialog.dismiss();

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(LayoutIds.dialog_scan_progress, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        dialogPercentText = dialogView.findViewById(ViewIds.dialog_percent_text);

        dialogProgressBar = dialogView.findViewById(ViewIds.dialog_progress_bar);

        // Starts at 1% because onScanProgress ignores 0.
        dialogProgressBar.setProgress(1);
        dialogPercentText.setText("1%");

        // The listener stays null here. The real handler is installed in setRetryOnClick once the
        // dialog is shown.
        builder.setNegativeButton(StringIds.button_cancel, null);

        scanDialog = builder.create();
        scanDialog.setOnShowListener(dialog -> setRetryOnClick(dialog));
        scanDialog.show();
    }

    private void startNetworkScan() {

        System.out.println("debug startNetworkScan - INICIANDO");
        // The dialog is shown before the scan starts, so the first progress updates already find
        // its views.
        showScanDialog();
        try {
            scanTask = NetworkScanner.startScan(this, new NetworkScanner.ScanListener() {
                @Override
                public void onDevicesFound(List<HostDevice> devices) {
                    // The progress dialog closes before either the result screen or the no-devices
                    // alert appears.
                    dismissScanDialog();
                    System.out.println("debug startNetworkScan - FIM");

                    if (devices != null && !devices.isEmpty()) {

                        // A new list for each result keeps entries from an earlier scan out of
                        // this one.
                        foundDevices = new ArrayList();
                        String ipMine = "";
                        String ipRouter = "";
                        Iterator<HostDevice> iterator = devices.iterator();
                        while (iterator.hasNext()) {
                            HostDevice next = iterator.next();
                            // If more than one device is flagged, the last one seen sets the IP.
                            if (next.isMine) {
                                ipMine = next.ipAddress;
                            }
                            if (next.isGateway) {
                                ipRouter = next.ipAddress;
                            }

                            System.out.println("debug startNetworkScan - encontrado: IP: " + next.ipAddress + " | Nome: " + next.hostName + " | isMine? " + next.isMine + " | isGateWay? " + next.isGateway);

                            NetworkInfo2 networkInfo = new NetworkInfo2(next.ipAddress, "");
                            foundDevices.add(networkInfo);
                        }
                        NetworkInfo2 networkInfoMine = new NetworkInfo2(ipMine, "");

                        //decrementar quantidade disponível
                        if(userPrefs.getInt("consultas_disponiveis") >0) {
                            userPrefs.putInt("consultas_disponiveis",
                                    userPrefs.getInt("consultas_disponiveis") - 1);
                        }

                        // Sends the device list, the user's own entry and the router IP. Either IP
                        // may be empty if no device was flagged.
                        startActivity(new Intent(MainActivity.this, ResultActivity.class)
                                .putExtra("result", (Serializable) foundDevices)
                                .putExtra("you", networkInfoMine)
                                .putExtra("routerIP", ipRouter));
                    } else {
                        // A null or empty result shows a non-cancellable alert whose OK only
                        // closes it.
                        final MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(MainActivity.this);
                        alertDialog.setMessage(getString(StringIds.no_devices_found));
                        alertDialog.setTitle(getString(StringIds.alert_title));
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton(getString(StringIds.button_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        alertDialog.show();
                    }
                }

                @Override
                public void onProgress(int i) {
                    onScanProgress(i);
                    System.out.println("debug startNetworkScan - PROGRESSO: " + i);
                }
            });
        } catch (Exception e) {
            // If the scan cannot start, the dialog is dismissed without a message.
            dismissScanDialog();
        }
    }

    private void onScanProgress(int pct) {
        // Zero is skipped because the dialog already shows 1%.
        if (pct == 0)
            return;
        System.out.println("caiu atualizar pct:" + pct);
        // Moved to the UI thread, since the views must be touched there whichever thread reports
        // progress.
        runOnUiThread(() -> animateProgress(pct));
    }

    private View createInfoRow(String key, String value) {
        // Builds one horizontal row. The key takes weight 1 with full width, pushing the value to
        // the right end.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView txKey = new TextView(this);
        txKey.setText(key);

        TextView txValue = new TextView(this);
        txValue.setText(value);

        txKey.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        layout.addView(txKey);
        layout.addView(txValue);

        return layout;
    }

    /**
     * Example: -58 dBm becomes 58, falls in the ≤65 band ("very good", good tint) and shows 42%.
     */
    public void updateSignal(int dBm_val) {

        signalIcon.setVisibility(View.VISIBLE);

        String value = "";
        // Negates the reading so the thresholds compare positive magnitudes. Smaller means
        // stronger.
        dBm_val = dBm_val * (-1);
        if (dBm_val <= 30) {

            value = getString(StringIds.signal_excellent);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_strong)));

        } else if (dBm_val <= 50) {

            value = getString(StringIds.signal_excellent);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_strong)));

        } else if (dBm_val <= 65) {

            value = getString(StringIds.signal_very_good);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_good)));

        } else if (dBm_val <= 67) {

            value = getString(StringIds.signal_good);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_good)));

        } else if (dBm_val <= 70) {

            value = getString(StringIds.signal_fair);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_medium)));

        } else if (dBm_val <= 80) {
            value = getString(StringIds.signal_weak);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_weak)));

        } else if (dBm_val <= 90) {
            value = getString(StringIds.signal_poor);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_bad)));

        } else { // also below -100 dBm (-127 is the invalid reading)
            value = getString(StringIds.signal_very_poor);
            signalIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, IntegerIds.signal_very_bad)));
        }

        // Percentage is 100 minus the magnitude, e.g. 100 - 58 = 42.
        percentText.setText((100 - dBm_val) + "%");

        // Each signal string is split at "-": the text before goes to the quality label and the
        // text after to the description.
        qualityText.setText(value.split("-")[0].trim());

        descriptionText.setText(value.split("-")[1].trim());

    }

}
