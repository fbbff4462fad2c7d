/*
 * Shows a five-entry tutorial list in a RecyclerView through ExpandableListAdapter, plus an
 * optional row that holds a device MAC passed in by the caller. onCreate installs the toolbar as
 * the action bar before any action-bar call and decides on the banner ad from the stored premium
 * flag. It then wires the back arrow, a rating row and a share button, and fills the list. The MAC
 * row is visible only when the starting intent has the "macDispositivo" extra.
 */
package com.valnovex.usuarioswifi.Activities;

import adapter.ExpandableListAdapter;

import app.device.DrawableIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;
import app.premium.PreferenceStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;

import model.ListItem;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BloquearTutorialActivity extends androidx.appcompat.app.AppCompatActivity {
    private ExpandableListAdapter adapter;
    /**
     * List entries, added once in onCreate; the order they are added in is the display order.
     */
    private List items = new ArrayList();
    private RecyclerView recyclerView;
    private Button button;
    private LinearLayout macLayout;
    private TextView macTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.bloquearTutorialActivity);

        Toolbar myToolbar =  findViewById(ViewIds.toolbar);
        // The toolbar must become the action bar here, because getSupportActionBar() is used
        // further down to show the up arrow.
        setSupportActionBar(myToolbar);

        LinearLayout adText = findViewById(ViewIds.adTextLayout);
        FrameLayout adLayout = findViewById(ViewIds.adContainer);
        PreferenceStore preferenceStore = new PreferenceStore(this);

        // The ad label and container are shown, and a banner built, only when the stored premium
        // flag is false; otherwise both are hidden with GONE.
        boolean premium = preferenceStore.getBoolean("premium");
        if (!premium) {
            adText.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);

            AdView mAdView = new AdView(BloquearTutorialActivity.this);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));

            adLayout.removeAllViews();
            adLayout.addView(mAdView);

            AdRequest adRequest;
            // A plain request is built when SplashActivity.canRequestAds is true; otherwise
            // SplashActivity.adExtras go along as network extras for AdMobAdapter.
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
        // The toolbar's navigation icon goes back through its own click listener rather than
        // through the options menu.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout rate = findViewById(ViewIds.rateLayout);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app's market URI first; if no activity can handle it, the
                // ActivityNotFoundException leads to the store's web page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valnovex.usuarioswifi")));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valnovex.usuarioswifi")));
                }
            }
        });
        macLayout = findViewById(ViewIds.tutorialMacLayout);
        button = findViewById(ViewIds.tutorialMacButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // macTextView is looked up a few lines below; the listener reads it only when
                // clicked, which happens after onCreate has returned and the field is set.
                Sharer.share(BloquearTutorialActivity.this, macTextView.getText().toString());
            }
        });
        macTextView = findViewById(ViewIds.tutorialMacText);
        // hasExtra checks only that the key is present, so an extra with an empty value still
        // makes the row visible.
        if (getIntent().hasExtra("macDispositivo")) {
            macTextView.setText(getIntent().getStringExtra("macDispositivo"));
            macLayout.setVisibility(View.VISIBLE);
        }
        else {
            macLayout.setVisibility(View.GONE);
        }

        recyclerView = findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        items.add(new ListItem(getString(StringIds.bloquearItem1Title), getString(StringIds.bloquearItem1Text), DrawableIds.bloquearItem1Icon));
        items.add(new ListItem(getString(StringIds.bloquearItem2Title), getString(StringIds.bloquearItem2Text), DrawableIds.sharedItemIcon));
        items.add(new ListItem(getString(StringIds.bloquearItem3Title), getString(StringIds.bloquearItem3Text), DrawableIds.bloquearItem3Icon));
        items.add(new ListItem(getString(StringIds.bloquearItem4Title), getString(StringIds.bloquearItem4Text), DrawableIds.bloquearItem4Icon));
        items.add(new ListItem(getString(StringIds.bloquearItem5Title), getString(StringIds.bloquearItem5Text), DrawableIds.bloquearItem5Icon));

        adapter = new ExpandableListAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }
}
