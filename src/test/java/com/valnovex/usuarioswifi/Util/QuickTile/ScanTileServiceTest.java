/*
 * Checks that tapping the Quick Settings tile starts MenuActivity with the action "buscar" in a
 * new task. A custom shadow replaces TileService.startActivityAndCollapse(PendingIntent) and
 * stores its argument in a static field, which the test resets, fills through onClick and reads
 * back through the PendingIntent's shadow. The shadow method applies only at SDK 34 or above, the
 * level that added this overload.
 */
package com.valnovex.usuarioswifi.Util.QuickTile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.TileService;

import com.valnovex.usuarioswifi.Activities.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;

/** Job 16: a tap on the Quick Settings tile opens the menu with the action "buscar". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanTileServiceTest.CollapsingTileService.class)
public class ScanTileServiceTest {

    /** Robolectric's TileService has no system service behind startActivityAndCollapse(PendingIntent); keep what it gets. */
    @Implements(TileService.class)
    public static class CollapsingTileService extends ShadowTileService {
        /**
         * Static because Robolectric creates the shadow instance, so the test has no handle on it
         * and reads this field instead.
         */
        static PendingIntent launched;

        @Implementation(minSdk = 34)
        protected void startActivityAndCollapse(PendingIntent pendingIntent) {
            launched = pendingIntent;
        }
    }

    @Test
    public void tapOpensMenuWithBuscar() {
        // Cleared first so that a PendingIntent kept from an earlier test cannot pass the asserts
        // below.
        CollapsingTileService.launched = null;
        Robolectric.setupService(ScanTileService.class).onClick();
        // isActivity requires the PendingIntent to come from getActivity, not from getService or
        // getBroadcast.
        assertTrue(shadowOf(CollapsingTileService.launched).isActivity());
        Intent intent = shadowOf(CollapsingTileService.launched).getSavedIntent();
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("buscar", intent.getAction());
        // The flag is needed because a service starts the activity from outside any activity task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
