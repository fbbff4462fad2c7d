/*
 * Prints a walk through the app's start-up screens. Starting from the LAUNCHER intent, each
 * activity is built with the intent that started it, and ten seconds of virtual main-looper time
 * let its timers and posted callbacks fire. The loop then follows whatever activity that screen
 * started. It ends when nothing is started, when the intent has no component, or when a class
 * comes round a second time.
 */
package com.valnovex.usuarioswifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's start under Robolectric (README): opens the manifest's LAUNCHER activity, lets each activity that the
 * running one starts run in turn, and prints for each screen its activity class and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Set<String> seen = new HashSet<>();
        // seen.add returns false for a class already built, which stops a chain of screens that
        // loops back on itself.
        while (intent != null && intent.getComponent() != null && seen.add(intent.getComponent().getClassName())) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The time is virtual, so a screen that moves on after a delay of up to ten seconds
            // does it here without slowing the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so texts on hidden pages are
        // left out, and empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Depth-first recursion prints texts in child order, roughly top to bottom as the layout
        // nests them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
