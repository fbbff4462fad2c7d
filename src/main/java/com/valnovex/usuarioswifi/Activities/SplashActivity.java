/*
 * Launch screen that counts the open, starts a fallback timer, asks for consent and then connects
 * billing. Whichever comes first, the timer or the billing outcome, calls route, which picks the
 * next screen and finishes this one. The consent result also sets the static ad flags that
 * loadBanner reads. Routing always runs on the main thread, through the main-looper handler or
 * runOnUiThread, so the routed flag needs no locking.
 */
package com.valnovex.usuarioswifi.Activities;

import app.consent.ConsentFormHelper;
import app.consent.ConsentInformation;
import app.consent.ConsentRequestParameters;
import app.device.LayoutIds;
import app.premium.PreferenceStore;
import app.premium.PurchaseHelper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.valnovex.usuarioswifi.Onboarding.OnboardingActivity;
import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: asks for ad consent, checks premium, counts app opens, then opens onboarding (first
 * use), the paywall or the menu.
 */
public class SplashActivity extends AppCompatActivity {
    // read by every screen that loads a banner; "npa"="1" in adExtras when ads can't be personalised
    public static boolean canRequestAds = false;
    public static boolean nonPersonalized = true;
    public static Bundle adExtras = new Bundle();
    static {
        // Until onConsentDone runs, every banner is requested non-personalised.
        adExtras.putString("npa", "1");
    }
    // address of the privacy page shown by PActivity (placeholder: set the app's real policy page)
    public static String privacyPolicyUrl = "https://www.example.com/privacidade";
    // longest wait for consent/billing before moving on
    public static long timeoutMs = 8000;

    private PreferenceStore prefs;
    private PurchaseHelper purchaseHelper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first route call. Later calls return at once, and onConsentDone skips billing
     * once it is set.
     */
    private boolean routed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySplash);
        prefs = new PreferenceStore(this);
        int opens = prefs.getInt("vezesAppAberto");
        prefs.putInt("vezesAppAberto", opens + 1);
        // If consent or billing never answers, route still runs after timeoutMs.
        handler.postDelayed(this::route, timeoutMs);

        ConsentInformation consentInformation = ConsentFormHelper.getConsentInformation(this);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // On success the flow goes through ConsentFormHelper.loadConsentForm and its dismissal
        // callback, and on failure it goes straight on. Either way it reaches onConsentDone with
        // the same ConsentInformation.
        consentInformation.requestConsentInfoUpdate(this, params,
                () -> ConsentFormHelper.loadConsentForm(this, error -> onConsentDone(consentInformation)),
                error -> onConsentDone(consentInformation));
    }

    private void onConsentDone(ConsentInformation consentInformation) {
        canRequestAds = consentInformation.canRequestAds();
        nonPersonalized = !canRequestAds;
        // The Bundle is rebuilt rather than edited, so "npa" is present only when ads can't be
        // personalised; when canRequestAds is true it stays empty.
        adExtras = new Bundle();
        if (nonPersonalized) adExtras.putString("npa", "1");
        prefs.putBoolean("cannotRequestAds", nonPersonalized);
        // The ad flags above are refreshed even when the timer has already routed.
        if (routed) return;

        purchaseHelper = new PurchaseHelper(this);
        purchaseHelper.connectBillingClient(new PurchaseHelper.BillingSetupListener() {
            @Override
            public void onSetupSuccess() {
                // The isPremium value is not read here; route decides from the stored "premium"
                // preference.
                purchaseHelper.startVerification(isPremium -> runOnUiThread(SplashActivity.this::route));
            }

            @Override
            public void onSetupError(String message) {
                // A billing setup error routes at once instead of waiting for the timer.
                runOnUiThread(SplashActivity.this::route);
            }
        });
    }

    private void route() {
        if (routed || isFinishing()) return;
        routed = true;
        handler.removeCallbacksAndMessages(null);
        Class next = MenuActivity.class;
        // For example, with onboarding done, no premium and "abrir_venda_activity" true, the next
        // screen is VendaActivity_01; the same case with premium gives MenuActivity.
        if (!prefs.getBoolean("onboarding_completed")) {
            next = OnboardingActivity.class;
        } else if (!prefs.getBoolean("premium") && prefs.getBoolean("abrir_venda_activity")) {
            next = VendaActivity_01.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending timeout from routing a destroyed activity. purchaseHelper is null unless
        // onConsentDone got past the routed check.
        handler.removeCallbacksAndMessages(null);
        if (purchaseHelper != null) purchaseHelper.disconnect();
        super.onDestroy();
    }

    /**
     * Banner for non-premium users, as on the other screens; premium users get no ad views.
     */
    static void loadBanner(Activity activity, LinearLayout adText, FrameLayout adLayout) {
        // A premium user gets both ad views hidden, and no AdView is ever created.
        if (new PreferenceStore(activity).getBoolean("premium")) {
            adText.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 360));
        // Clearing first means a repeated call replaces the banner instead of stacking a second
        // one.
        adLayout.removeAllViews();
        adLayout.addView(adView);
        // With consent the request is plain; otherwise adExtras, which carries "npa", goes to the
        // AdMob adapter.
        if (canRequestAds) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, adExtras).build());
        }
    }
}
