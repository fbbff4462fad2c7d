package com.valnovex.usuarioswifi.Util.QuickTile;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.valnovex.usuarioswifi.Activities.MenuActivity;

import compat.PendingTileLauncher;
import compat.DirectTileLauncher;

public class ScanTileService extends TileService {

    @Override
    public void onStartListening() {
        super.onStartListening();
    }

    @Override
    public void onClick() {
        super.onClick();

        Intent startIntent = new Intent(this, MenuActivity.class);
        // A service has no task of its own, so NEW_TASK is required. CLEAR_TASK makes MenuActivity
        // the only activity in that task.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntent.setAction("buscar");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){ // API 34 (Upside Down Cake/Android 14)
            // From API 34 the tile launches through a PendingIntent. FLAG_IMMUTABLE is required on
            // recent targets. With request code 0, FLAG_UPDATE_CURRENT refreshes any earlier
            // matching PendingIntent.
            PendingIntent pending = PendingIntent.getActivity(
                    this,
                    0,
                    startIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            PendingTileLauncher.launch(this, pending);
        } else {
            // Android 13 e abaixo
            DirectTileLauncher.launch(this, startIntent);
        }

    }
}
