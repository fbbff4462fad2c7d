/*
 * Robolectric tests of the VendaActivity_01 paywall against the billing client in the stubs
 * folder, which posts its callbacks to the main looper. The prices checked come from that client's
 * catalog, and a launched purchase always comes back as cancelled. open() starts the screen with
 * "tipo" set to "splash_first_open" and idles one second so the connection and product queries
 * finish. Purchases added with addTestPurchase sit in a static list, so clearPurchases empties it
 * after each test.
 */
package com.valnovex.usuarioswifi.VendasActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.premium.PreferenceStore;
import app.premium.PurchaseHelper;

import com.android.billingclient.api.BillingClient;
import com.valnovex.usuarioswifi.Activities.MenuActivity;
import com.valnovex.usuarioswifi.Activities.SplashActivity;
import com.valnovex.usuarioswifi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VendaActivity_01Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore(app);

    @After
    public void clearPurchases() {
        BillingClient.clearTestPurchases();
    }

    /**
     * Advances virtual time, which runs posted callbacks and delayed timers without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private VendaActivity_01 open() {
        Intent intent = new Intent(app, VendaActivity_01.class).putExtra("tipo", "splash_first_open");
        VendaActivity_01 a = Robolectric.buildActivity(VendaActivity_01.class, intent).setup().get();
        idle(1);
        return a;
    }

    private static String startedClass(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null when nothing was started; otherwise the intent is taken off the queue, so a second
        // call does not see it again.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void plansWithPricesPurchaseCancelledThenCloseGoesToMenu() {
        VendaActivity_01 a = open();
        // The loading layout hides only once the product details callback has run.
        assertEquals(View.GONE, a.binding.loadingLayout.getVisibility());
        assertTrue(a.binding.weeklyPriceText.getText().toString().contains("9,90"));
        assertTrue(a.binding.annualPriceText.getText().toString().contains("99,90"));
        assertEquals(View.VISIBLE, a.binding.freeTrialLayout.getVisibility());
        assertTrue(a.binding.weeklyRadio.isChecked());

        // lifetime plan under "more options"
        assertEquals(View.GONE, a.binding.lifetimeCard.getVisibility());
        a.binding.moreOptionsCard.performClick();
        assertEquals(View.VISIBLE, a.binding.lifetimeCard.getVisibility());
        // Opening the extra options also selects the lifetime plan, so the purchase button below
        // buys that product.
        assertTrue(a.binding.lifetimeRadio.isChecked());
        assertTrue(a.binding.lifetimePriceValue.getText().toString().contains("149,90"));

        // the flow reaches billing, where the buyer backs out: no premium
        a.binding.purchaseButton.performClick();
        idle(1);
        // The chosen plan is recorded as "INAPP" before billing answers, and the cancelled result
        // (code 1) does not turn premium on.
        assertEquals("INAPP", prefs.getString("tipo_assinatura"));
        assertFalse(prefs.getBoolean("premium"));

        // close: the interstitial has no fill (retried), so the paywall goes on to the menu
        a.binding.closeButton.performClick();
        idle(3);
        // Closing the paywall marks onboarding as completed.
        assertTrue(prefs.getBoolean("onboarding_completed"));
        assertEquals(MenuActivity.class.getName(), startedClass(app));
        assertTrue(a.isFinishing());
    }

    @Test
    public void offerCountdownStopsWithTheScreen() {
        Intent intent = new Intent(app, VendaActivity_01.class).putExtra("tipo", "splash_first_open");
        ActivityController<VendaActivity_01> screen = Robolectric.buildActivity(VendaActivity_01.class, intent).setup();
        // 61 s of virtual time lets the countdown save its remaining time at least once.
        idle(61);
        long left = prefs.getLong("tempo_restante_ms", 0);
        assertTrue(left < 2 * 60 * 60 * 1000L); // a minute was counted down
        screen.pause().stop().destroy();
        // After destroy a further 121 s must leave the stored value unchanged, which shows the
        // countdown stopped with the screen.
        idle(121);
        assertEquals(left, prefs.getLong("tempo_restante_ms", 0));
    }

    @Test
    public void secondOpenOffersDiscountedLifetimeBeforeLeaving() {
        // A count of 1 makes this the second opening, so closing shows the discount offer instead
        // of leaving.
        prefs.putInt("count_abriu_tela_vendas", 1);
        VendaActivity_01 a = open();
        a.binding.closeButton.performClick();
        idle(1);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        TextView price = offer.findViewById(R.id.btnComprarOutroCartaoBuyDialog);
        assertTrue(price.getText().toString().startsWith("R$"));
        assertTrue(price.getText().toString().contains("79,90"));
        // While the offer is showing, nothing has been started yet.
        assertNull(startedClass(app));

        offer.findViewById(R.id.btnComprarMaisTardeBuyDialog).performClick();
        idle(1);
        assertEquals(MenuActivity.class.getName(), startedClass(app));
    }

    @Test
    public void heldPurchaseMakesPremiumInPaywallAndHelper() {
        // An unacknowledged purchase is already held when the paywall connects, so its purchase
        // query finds it.
        BillingClient.addTestPurchase("semanal", 1, "tok-week", false);
        open();
        assertTrue(prefs.getBoolean("premium"));
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        // Confirming the thank-you dialog restarts at the splash.
        assertEquals(SplashActivity.class.getName(), startedClass(app));

        // PurchaseHelper sees the same (now acknowledged) purchase
        prefs.putBoolean("premium", false);
        PurchaseHelper helper = new PurchaseHelper(app);
        // An array because the lambda can only capture effectively final locals; slot 0 shows the
        // callback ran and slot 1 holds its answer.
        boolean[] seen = new boolean[2];
        helper.connectBillingClient(new PurchaseHelper.BillingSetupListener() {
            @Override
            public void onSetupSuccess() {
                helper.startVerification(isPremium -> {
                    seen[0] = true;
                    seen[1] = isPremium;
                });
            }

            @Override
            public void onSetupError(String message) {
            }
        });
        // Runs the posted setup, query and verification callbacks before the asserts.
        idle(1);
        assertTrue(seen[0] && seen[1]);
        assertTrue(helper.isPremium());
        // The weekly product is reported as a subscription.
        assertEquals("SUBS", helper.getSubscriptionType());
    }

    @Test
    public void pendingPurchaseWaitsWithoutPremium() {
        BillingClient.addTestPurchase("vitalicio", 2, "tok-pending", false);
        VendaActivity_01 a = open();
        assertFalse(prefs.getBoolean("premium"));
        assertNotNull(a.waitDialog);
        // A pending purchase keeps the wait dialog open and never turns premium on.
        assertTrue(a.waitDialog.isShowing());
    }
}
