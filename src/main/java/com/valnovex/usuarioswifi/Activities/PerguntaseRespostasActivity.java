/*
 * Shows fifteen question-and-answer pairs from string resources in a RecyclerView through
 * ExpandableListAdapter, under an action bar given an Up arrow and the actionBarColor background.
 * A banner ad is added unless the stored "premium" flag is true. The ad view is kept in a field so
 * onDestroy can destroy it. Selecting the Up item goes back.
 */
package com.valnovex.usuarioswifi.Activities;

import app.device.IntegerIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import adapter.ExpandableListAdapter;

import model.ListItem;

import app.premium.PreferenceStore;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

public class PerguntaseRespostasActivity extends AppCompatActivity {
    private ExpandableListAdapter questionAdapter;
    private RecyclerView questionList;
    /**
     * Starts empty for each instance, so the fifteen adds in onCreate give exactly fifteen rows.
     */
    private List questions = new ArrayList();
    /**
     * Stays null when premium is set, because no banner is created then.
     */
    private BaseAdView adView;

    public static void onAnswerShown() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityQuestions);
        LinearLayout adContainer = findViewById(ViewIds.adContainer);
        FrameLayout adFrame = findViewById(ViewIds.adFrame);
        // Ads are shown only when "premium" is false. Otherwise both containers are set to GONE.
        if (!new PreferenceStore(this).getBoolean("premium")) {
            adContainer.setVisibility(View.VISIBLE);
            adFrame.setVisibility(View.VISIBLE);
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Adaptive banner sized for a 360 dp width in the current orientation; removeAllViews
            // leaves this banner as the frame's only child.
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
        // getSupportActionBar() is null when the theme supplies no action bar; the Up arrow and
        // the background are then skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // actionBarColor is passed as a color resource id, and the resulting drawable replaces
            // the action bar background.
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(IntegerIds.actionBarColor));
            getSupportActionBar().setBackgroundDrawable(colorDrawable);
        }
        this.questionList = findViewById(ViewIds.questionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        this.questionList.setLayoutManager(linearLayoutManager);
        // Each question text gets a leading space before it is paired with its answer in a
        // ListItem.
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion1), getString(StringIds.faqAnswer1), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion2), getString(StringIds.faqAnswer2), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion3), getString(StringIds.faqAnswer3), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion4), getString(StringIds.faqAnswer4), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion5), getString(StringIds.faqAnswer5), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion6), getString(StringIds.faqAnswer6), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion7), getString(StringIds.faqAnswer7), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion8), getString(StringIds.faqAnswer8), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion9), getString(StringIds.faqAnswer9), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion10), getString(StringIds.faqAnswer10), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion11), getString(StringIds.faqAnswer11), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion12), getString(StringIds.faqAnswer12), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion13), getString(StringIds.faqAnswer13), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion14), getString(StringIds.faqAnswer14), 0));
        this.questions.add(new ListItem(" " + getString(StringIds.faqQuestion15), getString(StringIds.faqAnswer15), 0));
        // The adapter receives the questions list itself, with this activity as context.
        this.questionAdapter = new ExpandableListAdapter(this.questions, this, true);
        this.questionList.setAdapter(this.questionAdapter);
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity is torn down; the null check covers the premium
        // case, where no banner exists.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Up arrow enabled above acts as back. Every other item falls through to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
