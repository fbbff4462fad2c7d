/*
 * Dialog button listener for the stop-scan choice: cancels the running network scan through the
 * activity, then dismisses the activity's scan progress dialog.
 */
package com.valnovex.usuarioswifi.Activities;

import android.content.DialogInterface;

class ScanCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ScanCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {


        activity.cancelScan();
        activity.scanDialog.dismiss();
    }
}
