/*
 * Tests of SplashActivity's routing, its ad-consent statics and the billing check it runs before
 * choosing the next screen. SplashActivity keeps consent state in static fields that survive
 * between tests, so resetStatics puts back the non-personalised defaults before each one.
 * BillingClient's test purchases are static too, so clearPurchases empties them after each test.
 * launch() builds a fresh splash, runs one second of main-looper time so that billing callbacks
 * and routing finish, and returns the class it started.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.device.ViewIds;
import app.premium.PreferenceStore;

import com.android.billingclient.api.BillingClient;
import com.valnovex.usuarioswifi.Onboarding.OnboardingActivity;
import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore(app);

    @Before
    public void resetStatics() {
        // These start opposite to what the first test expects, so its asserts show the splash
        // really changed them.
        SplashActivity.canRequestAds = false;
        SplashActivity.nonPersonalized = true;
        SplashActivity.adExtras = new android.os.Bundle();
        SplashActivity.adExtras.putString("npa", "1");
    }

    @After
    public void clearPurchases() {
        BillingClient.clearTestPurchases();
    }

    /** Launches the splash and returns the class it routes to well before its fallback timeout. */
    private String launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of virtual time is enough for the billing client's posted setup and query
        // callbacks to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each launch() call sees only
        // the start made by its own splash.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstUseAsksConsentCountsOpenAndGoesToOnboarding() {
        assertEquals(OnboardingActivity.class.getName(), launch());
        // The counter starts from empty prefs, so one launch gives 1.
        assertEquals(1, prefs.getInt("vezesAppAberto"));
        // the consent stand-in allows personalised ads: statics read by every banner follow it
        assertTrue(SplashActivity.canRequestAds);
        assertFalse(SplashActivity.nonPersonalized);
        assertNull(SplashActivity.adExtras.getString("npa"));
        assertFalse(prefs.getBoolean("cannotRequestAds"));
    }

    @Test
    public void returningUserGoesToPaywallOrMenuAsFlagsAndBillingSay() {
        prefs.putBoolean("onboarding_completed", true);
        // Once "onboarding_completed" is set and no other flag is set, the splash goes straight to
        // the menu.
        assertEquals(MenuActivity.class.getName(), launch());

        prefs.putBoolean("abrir_venda_activity", true);
        // "abrir_venda_activity" overrides the menu route and sends the user to the paywall.
        assertEquals(VendaActivity_01.class.getName(), launch());

        // a premium flag left in prefs is not trusted: billing holds nothing, so the paywall still opens
        prefs.putBoolean("premium", true);
        assertEquals(VendaActivity_01.class.getName(), launch());
        assertFalse(prefs.getBoolean("premium"));

        // a held, not yet acknowledged purchase is acknowledged and makes the user premium -> menu
        BillingClient.addTestPurchase("vitalicio", 1, "tok-splash", false);
        assertEquals(MenuActivity.class.getName(), launch());
        assertTrue(prefs.getBoolean("premium"));
        // The lifetime product is recorded as "INAPP" in "tipo_assinatura".
        assertEquals("INAPP", prefs.getString("tipo_assinatura"));
        // Four launch() calls in this test give a count of 4.
        assertEquals(4, prefs.getInt("vezesAppAberto"));
    }

    @Test
    public void bannerPlaceholderOnlyForNonPremium() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        FrameLayout container = menu.findViewById(ViewIds.adContainer);
        // For a non-premium user the container holds exactly one placeholder FrameLayout whose
        // first child is the label text.
        assertEquals(1, container.getChildCount());
        assertEquals("An\u00fancio", ((TextView) ((FrameLayout) container.getChildAt(0)).getChildAt(0)).getText().toString());

        prefs.putBoolean("premium", true);
        // A new activity is built because the premium flag is read when the screen is set up, not
        // on later changes.
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        container = menu.findViewById(ViewIds.adContainer);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, menu.findViewById(ViewIds.adTextLayout).getVisibility());
    }
}
