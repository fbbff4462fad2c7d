/*
 * Dialog button listener that does nothing, so the continue-scanning choice just closes its dialog
 * and the scan keeps running.
 */
package com.valnovex.usuarioswifi.Activities;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    EmptyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
