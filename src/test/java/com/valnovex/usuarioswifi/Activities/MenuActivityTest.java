/*
 * Checks the menu screen: its eight-row action list and where each row leads. It also covers the
 * premium row's dialog leading to the paywall, the static showMessageDialog, and the "buscar"
 * launch action. It reuses MainActivityTest's helpers for laying out rows and for reading dialogs,
 * and started() consumes each started intent so each check sees only its own click.
 */
package com.valnovex.usuarioswifi.Activities;

import static com.valnovex.usuarioswifi.Activities.MainActivityTest.app;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.latestDialog;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.row;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.device.ViewIds;
import app.premium.PreferenceStore;

import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the menu's action list, its premium row, showMessageDialog and the "buscar" action. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private static String started() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so null means nothing was started
        // since the last call.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndPremiumRowAsksForPremium() {
        // The stored count must appear on the first row.
        new PreferenceStore(app()).putInt("consultas_disponiveis", 3);
        MenuActivity a = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView list = a.findViewById(ViewIds.menuList);
        // Eight rows match the eight entries of targets below.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("3", ((TextView) row(list, 0).findViewById(ViewIds.item_action_premium_count)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(ViewIds.item_action_lock).getVisibility());

        // Entries line up with row positions; null marks row 1, whose click is checked apart
        // because it leads to a dialog, not a screen.
        Class<?>[] targets = {MainActivity.class, null, MainActivity.class, ListaRedesActivity.class,
                AlterarColocarSenhaWifiActivity.class, BloquearTutorialActivity.class, PerguntaseRespostasActivity.class, PActivity.class};
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] == null) continue;
            row(list, i).performClick();
            assertEquals("row " + i, targets[i].getName(), started());
        }

        // premium-only row, not premium: the dialog leads to the paywall
        row(list, 1).performClick();
        // A premium-only row must not start a screen by itself while the user is not premium.
        assertNull(started());
        AlertDialog d = (AlertDialog) latestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the button's click handling before the started intent is read.
        MainActivityTest.idle(0);
        Intent paywall = shadowOf(app()).getNextStartedActivity();
        assertEquals(VendaActivity_01.class.getName(), paywall.getComponent().getClassName());
        // The "btn" extra tells the paywall which action sent the user there.
        assertEquals("adicionar_atalho", paywall.getStringExtra("btn"));

        MenuActivity.showMessageDialog("Título", "Mensagem", a);
        String shown = texts(latestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Título") && shown.contains("Mensagem"));
    }

    @Test
    public void buscarActionGoesToScanScreen() {
        // Setting the action "buscar" on the launch intent must forward straight to MainActivity
        // during setup.
        Robolectric.buildActivity(MenuActivity.class, new Intent(app(), MenuActivity.class).setAction("buscar")).setup();
        assertEquals(MainActivity.class.getName(), started());
    }
}
