/*
 * Checks the scan-result screen given a found list, this device and the router address as intent
 * extras. connect() sets the same DHCP addresses, and the screen must put this device first and
 * the router second, with labels, before other hosts. Only other hosts get the details button,
 * which opens DetailActivity. Their question button shows the host in a dialog, and a recycled
 * holder resets its icon.
 */
package com.valnovex.usuarioswifi.Activities;

import static com.valnovex.usuarioswifi.Activities.MainActivityTest.app;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.connect;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.latestDialog;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.row;
import static com.valnovex.usuarioswifi.Activities.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.DrawableIds;
import app.device.ViewIds;

import network.NetworkInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 7: the scan results, this device and the router marked and first, details and question buttons. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void listsDevicesMarksOwnAndRouterAndOpensDetails() throws Exception {
        connect(true, -55); // DHCP gives this device 127.0.0.1, the router 127.0.0.2
        // The hosts are passed as router, other, self, so the expected order self, router, other
        // shows the screen re-sorts them.
        ArrayList<NetworkInfo2> found = new ArrayList<>(Arrays.asList(new NetworkInfo2("127.0.0.2", ""),
                new NetworkInfo2("127.0.0.7", ""), new NetworkInfo2("127.0.0.1", "")));
        Intent in = new Intent(app(), ResultActivity.class).putExtra("result", found)
                .putExtra("you", new NetworkInfo2("127.0.0.1", "")).putExtra("routerIP", "127.0.0.2");
        ResultActivity a = Robolectric.buildActivity(ResultActivity.class, in).setup().get();
        // The title must carry the number of hosts found.
        assertTrue(a.getTitle().toString().contains("3"));

        RecyclerView list = a.findViewById(ViewIds.resultList);
        String[] expected = {"127.0.0.1 (este aparelho)", "127.0.0.2 (roteador)", "127.0.0.7"};
        for (int i = 0; i < 3; i++) {
            View r = row(list, i);
            assertEquals(expected[i], ((TextView) r.findViewById(ViewIds.addressText)).getText().toString());
            // Only the third row, the plain host, may show the details button.
            assertEquals("row " + i, i == 2, r.findViewById(ViewIds.detailButton).isShown());
        }
        View other = row(list, 2);
        other.findViewById(ViewIds.questionButton).performClick();
        // The question dialog must name the host's address.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("127.0.0.7"));

        other.findViewById(ViewIds.detailButton).performClick();
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), details.getComponent().getClassName());
        // The "host" extra carries the NetworkInfo2 of the clicked row.
        assertEquals("127.0.0.7", ((NetworkInfo2) details.getSerializableExtra("host")).getIp());
        // This device's row must not show a question button.
        assertFalse(row(list, 0).findViewById(ViewIds.questionButton).isShown());

        // a holder recycled from this device's row to a plain one shows the plain icon again
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 2);
        // Binding position 0 and then position 2 into one holder copies what recycling does when a
        // row is reused.
        list.getAdapter().bindViewHolder(holder, 0);
        list.getAdapter().bindViewHolder(holder, 2);
        ImageView icon = holder.itemView.findViewById(ViewIds.deviceImage);
        // The shadow drawable records which resource it came from, so the plain icon can be told
        // apart from this device's one.
        assertEquals(DrawableIds.mainDeviceIcon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
