/*
 * Checks the router list screen's search and click-through. search() types a query into the search
 * box, then spins the main looper for up to about 3 s until the adapter reports a change, and
 * reads the titles by binding each row. The tests cover accent- and case-insensitive matching both
 * ways, the last-row layout, empty results, restoring the full list, and that a click opens
 * DetalhesRoteadorActivity with the Router attached.
 */
package com.valnovex.usuarioswifi.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.StringIds;
import app.device.ViewIds;

import model.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterAdminActivityTest {
    private RouterAdminActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RouterAdminActivity.class).setup().get();
        rv = activity.findViewById(ViewIds.routerList);
    }

    // types into the search box; the filter runs on its own thread and publishes on the main one
    private List<String> search(String query) throws InterruptedException {
        // A one-item array lets the anonymous observer set a flag that the loop reads.
        boolean[] published = {false};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                published[0] = true;
            }
        };
        rv.getAdapter().registerAdapterDataObserver(observer);
        ((EditText) activity.findViewById(ViewIds.routerSearch)).setText(query);
        // The loop waits at most 300 × 10 ms; if nothing is published, it reads whatever list is
        // there and the caller's assertion fails.
        for (int i = 0; i < 300 && !published[0]; i++) {
            Thread.sleep(10);
            // The sleep gives the filter thread time to finish, and idling delivers its result
            // posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unregistering keeps this observer's flag from being set by later searches.
        rv.getAdapter().unregisterAdapterDataObserver(observer);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) ListaRedesActivityTest.row(rv, i).findViewById(ViewIds.item_searchable_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchThenClickOpensRouterDetails() throws Exception {
        // "tênda" must match "Tenda", so accents are ignored in the query.
        assertEquals(List.of("Tenda"), search("tênda"));

        ListaRedesActivityTest.row(rv, 0).findViewById(ViewIds.item_searchable_layout_main).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetalhesRoteadorActivity.class.getName(), next.getComponent().getClassName());
        // The "roteador" extra carries the clicked Router.
        assertEquals("Tenda", ((Router) next.getSerializableExtra("roteador")).getName());
    }

    // accent- and case-insensitive both ways, the last match takes the last-row layout, no match
    // gives an empty list, empty query restores all
    @Test
    public void filterIgnoresAccentsAndCase() throws Exception {
        // The full count is taken before any filter, so the empty-query check can compare against
        // it.
        int all = rv.getAdapter().getItemCount();
        assertEquals(List.of("TP-Link"), search("tp-LINK"));
        // Accents and case are ignored on the router-name side too, including the default name
        // from resources.
        assertEquals(List.of(activity.getString(StringIds.defaultRouterName)), search("MÉU RÓTEADOR"));
        // Matches keep the list's own order.
        assertEquals(List.of("D-Link", "Linksys", "TP-Link"), search("LIN"));
        // MainActivityTest.row lays the list out so the real holder, not a freshly bound one,
        // gives the view type.
        assertEquals(3, rv.getChildViewHolder(MainActivityTest.row(rv, 2)).getItemViewType()); // last-row layout
        assertEquals(List.of(), search("xyz"));
        // An empty query must restore every row.
        assertEquals(all, search("").size());
    }
}
