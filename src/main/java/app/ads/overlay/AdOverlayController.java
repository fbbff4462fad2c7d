/*
 * Base overlay controller that keeps its host activity and an overlay state starting at 0; zzk is
 * empty here and public, so it can be overridden.
 */
package app.ads.overlay;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs an ad overlay inside its activity. zzk is the activity's onCreate step.
 */
public class AdOverlayController {

    protected final Activity activity;

    /** 4 once the overlay is closing. */
    protected int overlayState;

    public AdOverlayController(Activity activity) {
        this.activity = activity;
    }

    public void zzk(Bundle savedInstanceState) {
    }
}
