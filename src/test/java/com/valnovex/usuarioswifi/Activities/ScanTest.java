/*
 * Robolectric tests that press MainActivity's scan button and check which screen follows, whether
 * the progress dialog shows, and how "consultas_disponiveis" changes. setUp points the static
 * NetworkScanner.netbiosAddress at loopback and connects through MainActivityTest's helpers, and
 * tearDown puts the broadcast address back because that static outlives each test. The scan runs
 * off the main thread, so scan() and assertScanStoppedWithoutResult() poll with wall-clock bounds
 * and pump the paused main looper so that posted results can land. Each test writes its prefs
 * before it opens the screen.
 */
package com.valnovex.usuarioswifi.Activities;

import static com.valnovex.usuarioswifi.Activities.MainActivityTest.app;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.connect;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.device.ViewIds;
import app.network.NetworkScanner;
import app.premium.PreferenceStore;

import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import network.NetworkInfo2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Job 6: MainActivity's scan button -> credit/premium check -> progress dialog -> NetworkScanner (NetBIOS probe,
 * mDNS, ping sweep of the loopback /24 that the DHCP info names) -> ResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private PreferenceStore prefs;

    @Before
    public void setUp() throws Exception {
        // The field is static and shared with every later test in the same JVM, which is why
        // tearDown must restore it.
        NetworkScanner.netbiosAddress = "127.0.0.1";
        prefs = new PreferenceStore(app());
        connect(true, -55);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a loopback address never leaks into other test classes.
        NetworkScanner.netbiosAddress = "255.255.255.255";
    }

    /** Clicks the scan button and waits (bounded) for the next screen. */
    private Intent scan(MainActivity a, boolean expectDialog) throws Exception {
        // With expectDialog false the credit check is expected to stop the flow before any
        // progress dialog is built.
        a.findViewById(ViewIds.scan_layout).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // A dialog that exists but is already dismissed still counts as no dialog here.
        assertEquals(expectDialog, progress != null && progress.isShowing());
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Robolectric's main looper runs nothing by itself, so each 100 ms pass idles it to
        // deliver what the scan threads posted; after 90 s the loop gives up and assertNotNull
        // fails rather than hanging the build.
        for (long end = System.currentTimeMillis() + 90_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no screen opened after the scan", next);
        // Once the next screen has started, the progress dialog must already be dismissed.
        if (expectDialog) assertFalse(progress.isShowing());
        return next;
    }

    @Test
    public void noPremiumNoCreditsOpensPaywallWithoutScanning() throws Exception {
        prefs.putInt("consultas_disponiveis", 0);
        Intent next = scan(open(true), false);
        assertEquals(VendaActivity_01.class.getName(), next.getComponent().getClassName());
        assertEquals("pesquisar_dispositivos", next.getStringExtra("btn"));
        // Null here means no dialog was ever shown, so the paywall path never started a scan.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void creditScansLoopbackSubnetAndTakesOneCredit() throws Exception {
        prefs.putInt("consultas_disponiveis", 2);
        Intent next = scan(open(true), true);
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // Starting from 2 credits, one completed scan leaves exactly 1.
        assertEquals(1, prefs.getInt("consultas_disponiveis"));
        assertEquals("127.0.0.1", ((NetworkInfo2) next.getSerializableExtra("you")).getIp());
        assertEquals("127.0.0.2", next.getStringExtra("routerIP"));
        List<NetworkInfo2> found = (List<NetworkInfo2>) next.getSerializableExtra("result");
        boolean mine = false;
        for (NetworkInfo2 d : found) {
            assertTrue(d.getIp(), d.getIp().startsWith("127.0.0."));
            mine |= d.getIp().equals("127.0.0.1");
        }
        assertTrue(mine);
    }

    @Test
    public void premiumScansWithoutCreditsAndStopCancelsTheScan() throws Exception {
        prefs.putBoolean("premium", true);
        prefs.putInt("consultas_disponiveis", 0);
        open(true).findViewById(ViewIds.scan_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // runs the dialog's OnShowListener
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Null proves the scan is still running and has not opened a result screen yet.
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Cancel asks first; "Parar" stops the scan
        progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation is a second dialog, and the progress dialog stays up while the user
        // answers it.
        assertNotSame(progress, confirm);
        assertTrue(progress.isShowing());
        // The confirmation's negative button is the one that stops the scan, so the progress
        // dialog should close after the looper runs.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertScanStoppedWithoutResult();
        // A premium scan leaves the count at 0 instead of taking a credit.
        assertEquals(0, prefs.getInt("consultas_disponiveis"));
    }

    /** Waits (bounded) for the scan threads to end, then checks that no result screen opened. */
    private static void assertScanStoppedWithoutResult() throws Exception {
        // getActiveCount is approximate, so the 30 s loop waits until it reads 0 and then asserts
        // it once more.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (long end = System.currentTimeMillis() + 30_000; pool.getActiveCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
        }
        assertEquals(0, pool.getActiveCount());
        // Idling first lets any result a finished thread posted start its activity, so the null
        // check below is meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void leavingTheScreenMidScanStopsTheScanAndClosesItsDialog() throws Exception {
        prefs.putBoolean("premium", true);
        // Builds its own controller instead of calling open() so that the test can drive pause,
        // stop and destroy; the premium flag alone lets the scan start.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(ViewIds.scan_layout).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        screen.pause().stop().destroy();
        // Destroying the activity must dismiss its dialog and stop the scan threads, or the check
        // below finds a running pool or a result screen.
        assertFalse(progress.isShowing());
        assertScanStoppedWithoutResult();
    }
}
