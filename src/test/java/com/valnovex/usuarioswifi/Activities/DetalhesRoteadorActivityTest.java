/*
 * Robolectric tests for DetalhesRoteadorActivity opened with a Router as the roteador extra. The
 * first stubs the DHCP gateway, then checks single-value sharing, the picker shown for a field
 * with several values, sharing everything, and that the router page opens at the gateway. The
 * second covers a generic router, whose page button first shows an explanation.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.device.DrawableIds;
import app.device.StringIds;
import app.device.ViewIds;

import model.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetalhesRoteadorActivityTest {

    private static DetalhesRoteadorActivity open(Router router) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalhesRoteadorActivity.class).putExtra("roteador", router);
        return Robolectric.buildActivity(DetalhesRoteadorActivity.class, intent).setup().get();
    }

    // the text handed to the system share sheet by the last click
    private static String shared(DetalhesRoteadorActivity activity) {
        // Reads starts from the activity's shadow and takes one off each time, so calls must
        // follow the clicks in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareFieldsPickOneValueAndOpenRouterPage() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0200007f; // 127.0.0.2, the router as in MainActivityTest.connect; little-endian as the system gives it
        // The DHCP info is stubbed before the activity is opened, so it is already in place
        // whenever the activity reads the gateway.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // The separator is read from resources, so the test works whatever text listSeparator
        // holds.
        String sep = RuntimeEnvironment.getApplication().getString(StringIds.listSeparator);
        DetalhesRoteadorActivity activity = open(new Router("ASUS", "admin", "00:1D:60" + sep + "00:1E:8C",
                "router.asus.com", DrawableIds.generic_router_icon));
        // The MAC row shows the joined value as given; the split only appears at the copy button.
        assertEquals("00:1D:60" + sep + "00:1E:8C", ((TextView) activity.findViewById(ViewIds.routerMac)).getText().toString());

        activity.findViewById(ViewIds.copyNameButton).performClick();
        // A field with a single value is shared straight away, with no picker.
        assertEquals("ASUS", shared(activity));

        // several values: a list to pick one from, the picked one is shared
        activity.findViewById(ViewIds.copyMacButton).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(ViewIds.linksList);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 picks the second value; the picker then closes and only that value is shared.
        list.performItemClick(null, 1, 1);
        assertEquals("00:1E:8C", shared(activity));
        assertFalse(picker.isShowing());

        activity.findViewById(ViewIds.shareLayout).performClick();
        String all = shared(activity);
        // The combined share holds every field, including the second MAC value.
        assertTrue(all.contains("ASUS") && all.contains("admin") && all.contains("00:1E:8C") && all.contains("router.asus.com"));

        activity.findViewById(ViewIds.openBrowserLayout).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.2", view.getDataString());
    }

    // generic router, no gateway known: its rows are hidden and the page button explains the usual addresses first
    @Test
    public void genericRouterWithoutGatewayExplainsAddresses() {
        String name = RuntimeEnvironment.getApplication().getString(StringIds.defaultRouterName);
        DetalhesRoteadorActivity activity = open(new Router(name, "a.local", "", "a.local", DrawableIds.generic_router_icon));
        assertEquals(View.GONE, activity.findViewById(ViewIds.passwordLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.macLayout).getVisibility());

        activity.findViewById(ViewIds.openBrowserLayout).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains("a.local"));
        // The first click only shows the alert naming the address; no browser intent has been
        // started yet.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs the work posted by the button click before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
