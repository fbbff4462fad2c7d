/*
 * Shows a screen of four informational entries, each a title, text and icon from string and
 * drawable resources, in a vertical RecyclerView list through InfoListAdapter. onCreate first
 * decides on a banner ad from the stored premium flag. It then sets up the action bar and a
 * tappable row that opens RouterAdminActivity, and builds the list last. The action bar's up arrow
 * is handled in onOptionsItemSelected, which goes back.
 */
package com.valnovex.usuarioswifi.Activities;

import adapter.InfoListAdapter;

import app.res.ColorIds;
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

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AlterarColocarSenhaWifiActivity extends AppCompatActivity {
    private InfoListAdapter adapter;
    /**
     * Entries for the list, filled once in onCreate and handed to the adapter, so the order they
     * are added in is the order shown.
     */
    private List items = new ArrayList();
    private RecyclerView recyclerView;
    private LinearLayout routerAdminLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.alterarColocarSenhaWifiActivity);

        LinearLayout adText = findViewById(ViewIds.adTextLayout);
        FrameLayout adLayout = findViewById(ViewIds.adContainer);
        PreferenceStore preferenceStore = new PreferenceStore(this);

        // The ad label and container are shown, and a banner built, only when the stored premium
        // flag is false; otherwise both are set to GONE so they take no space.
        boolean premium = preferenceStore.getBoolean("premium");
        if (!premium) {
            adText.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);

            AdView mAdView = new AdView(AlterarColocarSenhaWifiActivity.this);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // The adaptive banner takes its height from a 360 dp width and the current
            // orientation.
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360));

            // Clearing the container first leaves it holding only this banner.
            adLayout.removeAllViews();
            adLayout.addView(mAdView);
            AdRequest adRequest;
            // A plain request is built when SplashActivity.canRequestAds is true; otherwise the
            // request carries SplashActivity.adExtras as network extras for AdMobAdapter.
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
        // The action bar may be absent, so it is checked before the up arrow is enabled; that
        // arrow reaches onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.actionBarBackground)));
        }

        routerAdminLayout = findViewById(ViewIds.routerAdminLayout);

        routerAdminLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AlterarColocarSenhaWifiActivity.this, RouterAdminActivity.class));
            }
        });

        recyclerView = findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        items.add(new ListItem(getString(StringIds.alterarSenhaItem1Title), getString(StringIds.alterarSenhaItem1Text), DrawableIds.alterarSenhaItem1Icon));
        items.add(new ListItem(getString(StringIds.alterarSenhaItem2Title), getString(StringIds.alterarSenhaItem2Text), DrawableIds.alterarSenhaItem2Icon));
        items.add(new ListItem(getString(StringIds.alterarSenhaItem3Title), getString(StringIds.alterarSenhaItem3Text), DrawableIds.sharedItemIcon));
        items.add(new ListItem(getString(StringIds.alterarSenhaItem4Title), getString(StringIds.alterarSenhaItem4Text), DrawableIds.alterarSenhaItem4Icon));

        adapter = new InfoListAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the up press as handled, so the superclass does not process it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
