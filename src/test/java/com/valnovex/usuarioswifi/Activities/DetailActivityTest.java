/*
 * Launches DetailActivity with a NetworkInfo2 as the host extra and a meu flag. It checks which
 * rows show for a scanned device versus this device, what text each share sends, and that blocking
 * opens the tutorial with the MAC.
 */
package com.valnovex.usuarioswifi.Activities;

import static com.valnovex.usuarioswifi.Activities.MainActivityTest.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.device.ViewIds;

import network.NetworkInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: device details rows, share one / all through the system chooser, block tutorial. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static DetailActivity open(NetworkInfo2 host, boolean mine) {
        return Robolectric.buildActivity(DetailActivity.class,
                new Intent(app(), DetailActivity.class).putExtra("host", host).putExtra("meu", mine)).setup().get();
    }

    private static String shared() {
        // getNextStartedActivity takes the oldest recorded start off the queue, so each call reads
        // the share made by the click just before it.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void rowsShareAndBlockTutorial() {
        DetailActivity a = open(new NetworkInfo2("127.0.0.7", "AA:BB:CC:00:11:22"), false);
        // A scanned host has no name or extra, so those rows are hidden while the IP and MAC rows
        // show.
        assertEquals(View.GONE, a.findViewById(ViewIds.nameLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(ViewIds.extraLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.ipLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.macLayout).getVisibility());

        a.findViewById(ViewIds.copyMacButton).performClick();
        assertEquals("AA:BB:CC:00:11:22", shared());
        a.findViewById(ViewIds.copyAllLayout).performClick();
        // The full text lists IP, then MAC, one per line, with a trailing newline after the MAC.
        assertEquals("IP: 127.0.0.7\nMAC: AA:BB:CC:00:11:22\n", shared());

        a.findViewById(ViewIds.blockLayout).performClick();
        Intent tutorial = shadowOf(app()).getNextStartedActivity();
        assertEquals(BloquearTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("AA:BB:CC:00:11:22", tutorial.getStringExtra("macDispositivo"));

        // as a scan gives it: no MAC; this device: no block option
        DetailActivity own = open(new NetworkInfo2("127.0.0.1", ""), true);
        // An empty MAC hides its row, and meu set to true hides the block entry.
        assertEquals(View.GONE, own.findViewById(ViewIds.macLayout).getVisibility());
        assertEquals(View.GONE, own.findViewById(ViewIds.blockLayout).getVisibility());
    }
}
