/*
 * Robolectric check that the password guide lists four steps and shows the fourth step's string in
 * its last row. It also checks that tapping the router admin entry starts RouterAdminActivity.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.StringIds;
import app.device.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlterarColocarSenhaWifiActivityTest {

    @Test
    public void guideListsStepsAndOpensRouterAdmin() {
        AlterarColocarSenhaWifiActivity activity = Robolectric.buildActivity(AlterarColocarSenhaWifiActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(ViewIds.recyclerView);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Row 3 is the fourth and last item, so it must carry alterarSenhaItem4Text. The row
        // helper comes from ListaRedesActivityTest.
        assertEquals(activity.getString(StringIds.alterarSenhaItem4Text),
                ((TextView) ListaRedesActivityTest.row(rv, 3).findViewById(ViewIds.itemText)).getText().toString());

        activity.findViewById(ViewIds.routerAdminLayout).performClick();
        // The shadow records started activities instead of launching them, so the test reads the
        // intent's target class.
        assertEquals(RouterAdminActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
