package com.valnovex.usuarioswifi.Activities;

import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import model.Router;

import network.NetworkConstants;

import app.premium.PreferenceStore;

import share.Sharer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class DetalhesRoteadorActivity extends AppCompatActivity {
    TextView routerName;
    TextView routerPassword;
    TextView routerMac;
    TextView routerIp;
    /**
     * Assigned near the end of onCreate; the click listeners that read it can only run after
     * onCreate returns, so it is set by then.
     */
    Router router;
    Button copyNameButton;
    Button copyPasswordButton;
    Button copyMacButton;
    Button copyIpButton;
    LinearLayout openBrowserLayout;
    LinearLayout shareLayout;
    LinearLayout macLayout;
    LinearLayout ipLayout;
    LinearLayout passwordLayout;
    LinearLayout nameLayout;

    private NetworkConstants wifiState;
    /**
     * Starts as "" so the isEmpty checks in the browser listener never meet null. It is replaced
     * by a non-null saved URL, or by the trimmed password text on the first browser tap that finds
     * it empty.
     */
    private String savedUrl = "";

    /**
     * Splits value into entries and shows them in a cancelable, untitled dialog; tapping an entry
     * shares it and closes the dialog.
     */
    private void showLinksDialog(String value) {
        final Dialog dialog = new Dialog(this);
        // It must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.listDialog);
        dialog.setCancelable(true);
        // Clears the default window background so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Newlines are removed before splitting. String.split treats the separator as a regular
        // expression and drops trailing empty strings, so "a<sep>\nb<sep>" becomes "a<sep>b<sep>"
        // and yields a and b.
        String[] split = value.replaceAll("\n", "").split(getString(StringIds.listSeparator));
        ListView listView = dialog.findViewById(ViewIds.linksList);
        List<String> filtered = new ArrayList<>();
        // Rows come from filtered, not split, so the click position below indexes the same
        // list that is shown.
        for (String s : split) {
            if (!s.equals(getString(StringIds.ignoredEntry))) {
            filtered.add(s);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, filtered));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Sharer.share(DetalhesRoteadorActivity.this, filtered.get(i));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityRouterDetails);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // The Up arrow and its navigation click both run onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayout adContainer = findViewById(ViewIds.adContainer);
        FrameLayout adFrame = findViewById(ViewIds.adFrame);
        // Ads are shown only when "premium" is false. Otherwise both containers are set to GONE
        // so no empty band remains.
        if (!new PreferenceStore(this).getBoolean("premium")) {
            adContainer.setVisibility(View.VISIBLE);
            adFrame.setVisibility(View.VISIBLE);
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Adaptive banner sized for a 360 dp width in the current orientation; removeAllViews
            // below leaves this banner as the frame's only child.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));
            adFrame.removeAllViews();
            adFrame.addView(adView);
            // When SplashActivity.canRequestAds is false, the request carries
            // SplashActivity.adExtras as network extras for the AdMob adapter; otherwise a plain
            // request is sent.
            if (!SplashActivity.canRequestAds) {
                adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, SplashActivity.adExtras).build());
            } else {
                adView.loadAd(new AdRequest.Builder().build());
            }
        } else {
            adContainer.setVisibility(View.GONE);
            adFrame.setVisibility(View.GONE);
        }
        wifiState = new NetworkConstants(getApplicationContext());
        // Any exception from NetworkConstants leaves savedUrl as "", which sends the browser row
        // to its fallback paths.
        try {
            if (wifiState.getSavedUrl() != null) {
                savedUrl = wifiState.getSavedUrl();
            }
        } catch (Exception unused) {
        }
        passwordLayout = findViewById(ViewIds.passwordLayout);
        nameLayout = findViewById(ViewIds.nameLayout);
        macLayout = findViewById(ViewIds.macLayout);
        ipLayout = findViewById(ViewIds.ipLayout);
        routerName = findViewById(ViewIds.routerName);
        routerPassword = findViewById(ViewIds.routerPassword);
        routerMac = findViewById(ViewIds.routerMac);
        routerIp = findViewById(ViewIds.routerIp);
        copyNameButton = findViewById(ViewIds.copyNameButton);
        copyNameButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The name is always shared whole, without the separator check that the other
                // three buttons make.
                Sharer.share(DetalhesRoteadorActivity.this, routerName.getText().toString());
            }
        });
        copyPasswordButton = findViewById(ViewIds.copyPasswordButton);
        copyPasswordButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Text holding the separator is offered as a list of single entries; otherwise the
                // whole shown text is shared.
                if (routerPassword.getText().toString().contains(getString(StringIds.listSeparator))) {
                    showLinksDialog(routerPassword.getText().toString().trim());
                } else {
                    Sharer.share(DetalhesRoteadorActivity.this, routerPassword.getText().toString());
                }
            }
        });
        copyMacButton = findViewById(ViewIds.copyMacButton);
        copyMacButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (routerMac.getText().toString().contains(getString(StringIds.listSeparator))) {
                    showLinksDialog(routerMac.getText().toString().trim());
                } else {
                    Sharer.share(DetalhesRoteadorActivity.this, routerMac.getText().toString());
                }
            }
        });
        copyIpButton = findViewById(ViewIds.copyIpButton);
        copyIpButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {

                    if (routerIp.getText().toString().contains(getString(StringIds.listSeparator))) {
                        showLinksDialog(routerIp.getText().toString().trim());
                    } else {
                        Sharer.share(DetalhesRoteadorActivity.this, routerIp.getText().toString());
                    }
                }
            });
            openBrowserLayout = findViewById(ViewIds.openBrowserLayout);
            openBrowserLayout.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    if (savedUrl.isEmpty() && router.getName().equals(getString(StringIds.defaultRouterName))) {
                        AlertDialog alert = new AlertDialog.Builder(DetalhesRoteadorActivity.this).create();
                        alert.setCancelable(false);
                        alert.setTitle(getString(StringIds.alertTitle));
                        alert.setMessage(getString(StringIds.browserMessageStart) + "\n\n" + router.getPassword() + "\n\n" + getString(StringIds.browserMessageEnd));
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {


                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                try {
                                    // startActivity throws when no app handles the intent; the
                                    // empty catch keeps this screen open.
                                    Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://"));
                                    startActivity(intent);
                                } catch (Exception e) {
                                }
                            }
                        });
                        alert.show();
                        return;
                    }
                    if (savedUrl.isEmpty()) {
                        savedUrl = routerPassword.getText().toString().trim();
                    }
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://" + savedUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
            shareLayout = findViewById(ViewIds.shareLayout);
            shareLayout.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // Builds one message of header, name, password, MAC and IP, each after its
                    // label and separated by blank lines, from the views' current text.
                    Sharer.share(DetalhesRoteadorActivity.this, getString(StringIds.shareHeader) + " \n\n" + getString(StringIds.shareNameLabel) + " " + routerName.getText().toString() + "\n\n" + getString(StringIds.sharePasswordLabel) + " " + routerPassword.getText().toString() + "\n\n" + getString(StringIds.shareMacLabel) + " " + routerMac.getText().toString() + "\n\n" + getString(StringIds.shareIpLabel) + " " + routerIp.getText().toString());
                }
            });
            // getExtras() is not null-checked, so the launching intent must carry extras with a
            // Router under "roteador".
            router = (Router) getIntent().getExtras().get("roteador");
            getSupportActionBar().setTitle(getString(StringIds.detailsTitlePrefix) + router.getName());
            routerName.setText(router.getName());
            routerPassword.setText(router.getPassword());
            routerMac.setText(router.getMac());
            routerIp.setText(router.getIp());
            // Routers with the default name keep only the name and IP rows visible.
            if (router.getName().equals(getString(StringIds.defaultRouterName))) {
                macLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
            }
            StateListAnimator stateListAnimator = new StateListAnimator();
            // An empty state set matches every state, so this single animator applies in all app
            // bar states, setting the support ActionBar's elevation property to 0.1.
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(getSupportActionBar(), "elevation", new float[]{0.1f}));
            ((AppBarLayout) findViewById(ViewIds.appBar)).setStateListAnimator(stateListAnimator);
    }

    /**
     * These three lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
