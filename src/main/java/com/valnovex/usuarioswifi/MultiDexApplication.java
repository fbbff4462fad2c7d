/*
 * Application class that installs MultiDex when the base context is attached and registers itself
 * for activity lifecycle callbacks, logging each event to standard output. It counts started
 * activities to maintain the static inForeground flag. The flag becomes true when the count rises
 * to one and false when it falls to zero, in both cases only if the last stopped activity was not
 * changing configurations.
 */
package com.valnovex.usuarioswifi;

import androidx.multidex.MultiDex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class MultiDexApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private int activityCount = 0;
    /**
     * Set from the most recently stopped activity. During a rotation the count drops to 0 and then
     * returns to 1, and this flag keeps inForeground from flipping to false and back.
     */
    private boolean changingConfigurations = false;
    public static boolean inForeground;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so secondary dex files can be loaded before
        // other app classes are used.
        MultiDex.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        System.out.println("ac monitoramento - criada " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        System.out.println("ac monitoramento - destruida" + activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        System.out.println("ac monitoramento - pausada" + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        System.out.println("ac monitoramento - resume" + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        System.out.println("ac monitoramento - save instace" + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++activityCount;
        if (activityCount == 1 && !changingConfigurations) {
            // app visible state
            inForeground = true;
            System.out.println("app estado visivel");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        --activityCount;
        if (activityCount == 0 && !changingConfigurations) {
            // app background state
            inForeground = false;
            System.out.println("app estado background");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration none of the callbacks above would fire, and inForeground would
        // keep its default of false.
        registerActivityLifecycleCallbacks(this);
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
