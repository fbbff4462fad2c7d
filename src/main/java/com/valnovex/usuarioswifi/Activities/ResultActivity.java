/*
 * Reads the scan results from its Intent, puts this device first and the router second, and shows
 * the list in a NetworkListAdapter that calls back into this activity. Only the question action
 * does anything.
 */
package com.valnovex.usuarioswifi.Activities;

import adapter.NetworkListAdapter;

import app.device.LayoutIds;
import app.device.StringIds;
import app.device.ViewIds;

import listener.NetworkListener;

import network.NetworkConstants;
import network.NetworkInfo2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Devices found by the scan ("result"), this device ("you") first and the router ("routerIP")
 * next, both marked by the adapter.
 */
public class ResultActivity extends AppCompatActivity implements NetworkListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityResult);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SplashActivity.loadBanner(this, findViewById(ViewIds.adTextLayout), findViewById(ViewIds.adContainer));
        // sets the context NetworkConstants.getDeviceAddress reads to mark this device
        new NetworkConstants(this);

        // Copying into a new ArrayList means the sort below runs on a list that supports it,
        // whatever List type the extra came back as.
        List<NetworkInfo2> devices = new ArrayList<>((List<NetworkInfo2>) getIntent().getSerializableExtra("result"));
        NetworkInfo2 you = (NetworkInfo2) getIntent().getSerializableExtra("you");
        // Used both to rank the router second and to let the adapter mark its row. For example,
        // with you at .7, the router at .1 and a scan order of [.5, .1, .7], the sort gives [.7,
        // .1, .5].
        String routerIP = getIntent().getStringExtra("routerIP");
        // stable sort: this device, then the router, then the others in scan order
        Collections.sort(devices, Comparator.comparingInt(d -> d.getIp().equals(you.getIp()) ? 0 : d.getIp().equals(routerIP) ? 1 : 2));
        // The title formats resultTitle with the device count, which would be 3 for the example
        // above.
        setTitle(getString(StringIds.resultTitle, devices.size()));

        RecyclerView list = findViewById(ViewIds.resultList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NetworkListAdapter(this, devices, routerIP, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as back; returning true tells the framework the navigation was handled.
        finish();
        return true;
    }

    @Override
    public void onQuestionClick(NetworkInfo2 item) {
        // The dialog title is the row's address, and the message is the same for every row.
        MenuActivity.showMessageDialog(item.getAddress(), getString(StringIds.resultQuestionMessage), this);
    }

    // Delete, edit and report belong to labelled rows; a scan gives no labels, so the adapter keeps
    // these buttons hidden.
    @Override
    public void onDeleteClick(NetworkInfo2 item) {
    }

    @Override
    public void onEditClick(NetworkInfo2 item) {
    }

    @Override
    public void onReportClick(NetworkInfo2 item) {
    }
}
