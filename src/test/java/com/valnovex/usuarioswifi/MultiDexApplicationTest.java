/*
 * Checks that the static MultiDexApplication.inForeground follows how many activities are started
 * rather than the last event. A recording lifecycle callback stores the flag's value on every
 * start and stop. Two activities are started and one is stopped, then the other is rotated, then
 * stopped. Rotation must never show false, and only the last stop may clear the flag.
 */
package com.valnovex.usuarioswifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import com.valnovex.usuarioswifi.Onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiDexApplicationTest {

    @Test
    public void foregroundFollowsStartedActivitiesButNotRotation() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MultiDexApplication);
        // records the flag after each start/stop the app has seen (registered after the app's own callbacks)
        List<Boolean> seen = new ArrayList<>();
        // Callbacks run in registration order, so this recorder sees the flag after the app's own
        // callback has already updated it.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity a) { seen.add(MultiDexApplication.inForeground); }
            public void onActivityStopped(Activity a) { seen.add(MultiDexApplication.inForeground); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });

        ActivityController<OnboardingActivity> first = Robolectric.buildActivity(OnboardingActivity.class).setup();
        ActivityController<OnboardingActivity> second = Robolectric.buildActivity(OnboardingActivity.class).setup();
        first.pause().stop();
        // One activity is still started, so stopping the other must leave the flag true; a plain
        // last-event flag would fail here.
        assertTrue(MultiDexApplication.inForeground);

        // Copies the live configuration so that only the copy is changed to landscape.
        Configuration landscape = new Configuration(second.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        seen.clear();
        // Robolectric recreates an activity that does not handle the change itself, which fires
        // the stop and start events the recorder collects.
        second.configurationChange(landscape);
        assertFalse(seen.isEmpty());
        // During the recreate the flag must never drop to false, even for a moment between the
        // stop and the new start.
        assertFalse(seen.contains(false));

        second.pause().stop();
        assertFalse(MultiDexApplication.inForeground);
        // The final entry comes from the last stop, the moment the started count reaches zero.
        assertEquals(Boolean.FALSE, seen.get(seen.size() - 1));
    }
}
