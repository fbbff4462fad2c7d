/*
 * Wraps TileService's Intent-based startActivityAndCollapse, deprecated since API 34, in one
 * static call.
 */
package compat;

import android.content.Intent;
import android.service.quicksettings.TileService;

/**
 * Android 13 and below: the tile opens its activity from the Intent and collapses the panel.
 */
public abstract class DirectTileLauncher {
    @SuppressWarnings("deprecation")
    public static void launch(TileService service, Intent intent) {
        service.startActivityAndCollapse(intent);
    }
}
