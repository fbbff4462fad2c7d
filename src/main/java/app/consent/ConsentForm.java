/*
 * Contract for showing a consent form over an activity and reporting the outcome through a
 * one-method listener.
 */
package app.consent;

import android.app.Activity;

public interface ConsentForm
{
    void show(Activity activity, LoadListener loadListener);

    /** Called once the form is done with: error is null when it closed normally. */
    interface LoadListener {
        void onConsentFormDismissed(ConsentError error);
    }
}
