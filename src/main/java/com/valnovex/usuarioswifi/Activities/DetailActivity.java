/*
 * Shows the details of one network host, passed in the starting intent under "host" as a
 * NetworkInfo2: name, IP, MAC and an extra field, each in its own row with a button that shares
 * that value. onCreate sets up the toolbar, the banner ad from the stored premium flag, and a
 * rating row. It also wires a copy-all row that shares each non-empty value with a label, and a
 * block row that opens BloquearTutorialActivity. The click listeners are attached before the text
 * views are looked up; they read those fields only when tapped, after onCreate has filled them.
 * The IP, MAC and extra rows are hidden when their value is missing, and the name row is hidden
 * when the name is absent or equals the MAC.
 */
package com.valnovex.usuarioswifi.Activities;

import com.google.android.gms.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;
import app.premium.PreferenceStore;

import network.NetworkInfo2;

import share.Sharer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class DetailActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Row containers that onCreate switches to GONE when their value is missing; copy-all checks
     * ipLayout's visibility.
     */
    LinearLayout ipLayout;
    LinearLayout macLayout;
    LinearLayout extraLayout;
    LinearLayout nameLayout;
    /**
     * The host shown on this screen, read from the intent's "host" extra.
     */
    NetworkInfo2 host;
    TextView ipText;
    TextView macText;
    TextView nameText;
    TextView extraText;
    private Button copyIpButton;
    private Button copyMacButton;
    private Button copyNameButton;
    private Button copyExtraButton;
    private LinearLayout copyAllLayout;
    private LinearLayout blockLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.detailActivity);

        Toolbar myToolbar =  findViewById(ViewIds.toolbar);
        setSupportActionBar(myToolbar);

        LinearLayout adText = findViewById(ViewIds.adTextLayout);
        FrameLayout adLayout = findViewById(ViewIds.adContainer);
        PreferenceStore preferenceStore = new PreferenceStore(this);

        // Ads appear only when the stored premium flag is false; for premium users the label and
        // container are set to GONE.
        boolean premium = preferenceStore.getBoolean("premium");
        if (!premium) {
            adText.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);

            AdView mAdView = new AdView(DetailActivity.this);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));

            adLayout.removeAllViews();
            adLayout.addView(mAdView);
            AdRequest adRequest;
            // Without SplashActivity.canRequestAds the request carries SplashActivity.adExtras as
            // AdMobAdapter network extras; with it, a plain request is built.
            if (SplashActivity.canRequestAds) {
                adRequest = new AdRequest.Builder().build();
            }
            else {
                adRequest= new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, SplashActivity.adExtras).build();
            }
            mAdView.loadAd(adRequest);
        } else {
            adText.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ipLayout = findViewById(ViewIds.ipLayout);
        macLayout = findViewById(ViewIds.macLayout);
        extraLayout = findViewById(ViewIds.extraLayout);
        LinearLayout rate = findViewById(ViewIds.rateLayout);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store app by market URI, and falls back to the web listing when no
                // activity handles that URI.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valnovex.usuarioswifi")));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valnovex.usuarioswifi")));
                }
            }
        });
        copyAllLayout = findViewById(ViewIds.copyAllLayout);
        blockLayout = findViewById(ViewIds.blockLayout);
        copyAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds one labelled line for each non-empty value, each line ending in a
                // newline. For example, name "tv" and MAC "aa" with an empty IP and extra give the
                // name label plus tv, a newline, then the MAC label plus aa, a newline. The IP is
                // also left out when its row is GONE.
                String s = "";
                if (nameText != null && !nameText.getText().toString().isEmpty()) {
                    s += (getString(StringIds.nameLabel) + nameText.getText().toString() + "\n");
                }
                if (ipText.getText()!= null && !ipText.getText().toString().isEmpty() && ipLayout.getVisibility() != View.GONE) {
                    s += (getString(StringIds.ipLabel) + ipText.getText().toString() + "\n");
                }
                if (macText.getText() != null && !macText.getText().toString().isEmpty()) {
                    s += (getString(StringIds.macLabel) + macText.getText().toString() + "\n");
                }
                if (extraText.getText() != null && !extraText.getText().toString().isEmpty()) {
                    s += (getString(StringIds.extraLabel) + extraText.getText().toString() + "\n");
                }
                // The combined text is shared even when every value is empty, in which case s is
                // the empty string.
                Sharer.share(DetailActivity.this, s);
            }
        });
        blockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the MAC shown on this screen, when there is one, so the tutorial displays
                // its MAC row.
                Intent intent = new Intent(DetailActivity.this, BloquearTutorialActivity.class);
                if (!macText.getText().toString().isEmpty()) intent.putExtra("macDispositivo", macText.getText().toString());
                startActivity(intent);
            }
        });
        // When the caller sets "meu" to true, the block row is hidden; without the extra it
        // defaults to false and the row stays visible.
        if (getIntent().getBooleanExtra("meu", false)) {
            blockLayout.setVisibility(View.GONE);
        }
        copyIpButton = findViewById(ViewIds.copyIpButton);
        copyIpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each copy button shares its field's current text as it is, without a label.
                Sharer.share(DetailActivity.this, ipText.getText().toString());
            }
        });
        copyMacButton = findViewById(ViewIds.copyMacButton);
        copyMacButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sharer.share(DetailActivity.this, macText.getText().toString());
            }
        });
        copyExtraButton = findViewById(ViewIds.copyExtraButton);
        copyExtraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sharer.share(DetailActivity.this, extraText.getText().toString());
            }
        });
        copyNameButton = findViewById(ViewIds.copyNameButton);
        copyNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sharer.share(DetailActivity.this, nameText.getText().toString());
            }
        });
        nameText = findViewById(ViewIds.nameText);
        ipText = findViewById(ViewIds.ipText);
        macText = findViewById(ViewIds.macText);
        extraText = findViewById(ViewIds.extraText);
        nameLayout = findViewById(ViewIds.nameLayout);
        host = (NetworkInfo2) getIntent().getSerializableExtra("host");
        // The name row is hidden when there is no name or the name equals the MAC, so nameText
        // gets only a distinct name; a hidden name leaves nameText empty, which keeps it out of
        // copy-all.
        if (host.getName() == null || (host.getName() != null && host.getName().equals(host.getMac()))) {
            nameLayout.setVisibility(View.GONE);
        }
        else {
            nameText.setText(host.getName());
        }
        // Text is set even for rows hidden below, so a hidden row's view still holds its value;
        // copy-all leaves out a hidden IP.
        ipText.setText(host.getIp());
        macText.setText(host.getMac());
        extraText.setText(host.getExtra());
        // An IP equal to the ipPlaceholder string counts as missing, just like null or empty.
        if (host.getIp() == null || host.getIp().isEmpty() || host.getIp().equals(getString(StringIds.ipPlaceholder))) {
            ipLayout.setVisibility(View.GONE);
        }
        if (host.getMac() == null || host.getMac().isEmpty()) {
            macLayout.setVisibility(View.GONE);
        }
        if (host.getExtra() == null || host.getExtra().isEmpty()) {
            extraLayout.setVisibility(View.GONE);
        }

    }
}
