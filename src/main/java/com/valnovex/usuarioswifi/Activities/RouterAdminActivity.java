/*
 * Loads every router from a bundled JSON resource into an ArrayList, appends a generic entry, and
 * hands the list to SearchableItemAdapter with this activity as the click listener. Each change in
 * the search box goes to the adapter's filter. Tapping a router opens DetalhesRoteadorActivity
 * with that Router passed as the "roteador" extra.
 */
package com.valnovex.usuarioswifi.Activities;

import adapter.SearchableItemAdapter;

import app.device.DrawableIds;
import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import callbacks.RouterClickListener;

import model.Router;

import com.valnovex.usuarioswifi.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Searchable list of routers with their usual admin address and default password, read from
 * res/raw/roteadores.json; the generic router (defaultRouterName) comes last.
 */
public class RouterAdminActivity extends AppCompatActivity implements RouterClickListener {
    private SearchableItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRouterAdmin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SplashActivity.loadBanner(this, findViewById(ViewIds.adTextLayout), findViewById(ViewIds.adContainer));

        // ArrayList: the adapter's filter casts the full list back to ArrayList
        ArrayList<Router> routers = new ArrayList<>();
        // multi-value fields are comma-separated in the file and shown joined by listSeparator
        String sep = getString(StringIds.listSeparator);
        try {
            // A Scanner using the \\A delimiter returns the whole stream as one token, that is,
            // the file as a single string.
            JSONObject data = new JSONObject(new Scanner(getResources().openRawResource(R.raw.roteadores), "UTF-8").useDelimiter("\\A").next());
            JSONArray array = data.getJSONArray("roteadores");
            // Each entry's "nome", "senha", "mac" and "ip" fill the Router in that order; a
            // missing key throws JSONException.
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Commas become the listSeparator string, so "admin,1234" with a separator of " /
                // " shows as "admin / 1234".
                routers.add(new Router(o.getString("nome"), o.getString("senha").replace(",", sep), o.getString("mac").replace(",", sep),
                        o.getString("ip").replace(",", sep), DrawableIds.generic_router_icon));
            }
            // the generic router, last: its password holds the usual gateway addresses
            String addresses = data.getString("padrao").replace(",", sep);
            // The third field is empty because the generic entry has no "mac" value, and its
            // address list fills both the second and the fourth fields.
            routers.add(new Router(getString(StringIds.defaultRouterName), addresses, "", addresses, DrawableIds.generic_router_icon));
        } catch (JSONException e) {
            // A malformed or incomplete file stops onCreate with an exception instead of showing a
            // partial list.
            throw new IllegalStateException(e);
        }

        RecyclerView list = findViewById(ViewIds.routerList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchableItemAdapter(this, routers, this);
        list.setAdapter(adapter);

        ((EditText) findViewById(ViewIds.routerSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke and passes the whole current text to the filter, not
                // just the change.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onItemClick(Router router) {
        // putExtra only compiles with Router because Router is Serializable or Parcelable.
        startActivity(new Intent(this, DetalhesRoteadorActivity.class).putExtra("roteador", router));
    }
}
