/*
 * Overlay controller that shows nothing: zzk logs the invalid-parcel message, sets overlayState to
 * 4 and finishes the activity.
 */
package app.ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.o0_2;

public final class InvalidParcelOverlayActivity extends AdOverlayController {

    public InvalidParcelOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void zzk(Bundle savedInstanceState) {
        o0_2.a("AdOverlayParcel is null or does not contain valid overlay type.");
        overlayState = 4;
        activity.finish();
    }
}
