/*
 * Builds eight MenuAction rows and hands them to ActionMenuAdapter with this activity as the
 * listener. Taps come back to onActionClick: a row with a target class starts that screen, and the
 * row without one tries to add the Quick Settings tile. The banner is added through
 * SplashActivity.loadBanner, and onResume rebinds every row when the user returns.
 */
package com.valnovex.usuarioswifi.Activities;

import adapter.ActionMenuAdapter;

import app.device.DrawableIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import callbacks.MenuActionListener;

import model.MenuAction;

import com.valnovex.usuarioswifi.Util.QuickTile.ScanTileService;

import android.app.Activity;
import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's menu. Row 0 is the scan row, row 1 the premium-only row that adds the Quick Settings
 * tile; the others open a screen. The tile opens this screen with the action "buscar", which goes
 * straight on to the scan screen.
 */
public class MenuActivity extends AppCompatActivity implements MenuActionListener {
    private ActionMenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityMenu);
        SplashActivity.loadBanner(this, findViewById(ViewIds.adTextLayout), findViewById(ViewIds.adContainer));

        // Order matters because the class comment's row roles follow list positions. The tile
        // row's null target is what onActionClick checks to tell it apart.
        List items = new ArrayList();
        items.add(new MenuAction(StringIds.menuScan, DrawableIds.menuScanIcon, MainActivity.class));
        items.add(new MenuAction(StringIds.menuTile, DrawableIds.menuTileIcon, null));
        items.add(new MenuAction(StringIds.menuWifiStatus, DrawableIds.menuWifiIcon, MainActivity.class));
        items.add(new MenuAction(StringIds.menuNetworks, DrawableIds.menuNetworksIcon, ListaRedesActivity.class));
        items.add(new MenuAction(StringIds.menuRouterPasswords, DrawableIds.menuRouterIcon, AlterarColocarSenhaWifiActivity.class));
        items.add(new MenuAction(StringIds.menuBlock, DrawableIds.menuBlockIcon, BloquearTutorialActivity.class));
        items.add(new MenuAction(StringIds.menuFaq, DrawableIds.menuFaqIcon, PerguntaseRespostasActivity.class));
        items.add(new MenuAction(StringIds.menuPrivacy, DrawableIds.menuPrivacyIcon, PActivity.class));

        RecyclerView list = findViewById(ViewIds.menuList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActionMenuAdapter(this, items, this);
        list.setAdapter(adapter);

        // This is the tile's launch path. MainActivity starts on top while the menu stays below
        // it, so backing out of the scan lands here; any other action only shows the menu.
        if ("buscar".equals(getIntent().getAction())) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // scans left and premium may have changed on another screen
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionClick(MenuAction action) {
        // A row with a target simply opens it; only the tile row reaches the two branches below.
        if (action.getTarget() != null) {
            startActivity(new Intent(this, action.getTarget()));
        } else if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the app can ask the system to add ScanTileService's tile directly. The
            // result callback is empty, so nothing follows either acceptance or refusal.
            getSystemService(StatusBarManager.class).requestAddTileService(new ComponentName(this, ScanTileService.class),
                    getString(StringIds.tileLabel), Icon.createWithResource(this, DrawableIds.menuTileIcon), getMainExecutor(), result -> { });
        } else {
            // Older versions have no such request, so the user gets a dialog with the manual steps
            // instead.
            showMessageDialog(getString(StringIds.menuTile), getString(StringIds.tileManualMessage), this);
        }
    }

    /**
     * Also used by ResultActivity. The OK button has no listener, so tapping it just dismisses the
     * dialog.
     */
    public static void showMessageDialog(String title, String message, Activity activity) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
