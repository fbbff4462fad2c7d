/*
 * Overlay controller that adds nothing to AdOverlayController's behaviour for its activity.
 */
package app.ads.overlay;

import android.app.Activity;

public final class BasicOverlayActivity extends AdOverlayController {

    public BasicOverlayActivity(Activity activity) {
        super(activity);
    }
}
