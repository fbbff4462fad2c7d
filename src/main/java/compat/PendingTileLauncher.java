/*
 * Static wrapper over TileService's PendingIntent overload, which exists only from API 34, so
 * callers must check the SDK level first.
 */
package compat;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import androidx.annotation.RequiresApi;

/**
 * API 34+: a tile opens its activity through a PendingIntent and collapses the panel.
 */
@RequiresApi(34)
public abstract class PendingTileLauncher {
    public static void launch(TileService service, PendingIntent pendingIntent) {
        service.startActivityAndCollapse(pendingIntent);
    }
}
