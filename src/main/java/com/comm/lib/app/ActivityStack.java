/*
 * Keeps the app's live activities in order so that getTopActivity returns the one most recently
 * created or resumed. The singleton is hooked into an Application by register; creation and resume
 * move an activity to the end of the list, destruction removes it, and the other lifecycle
 * callbacks do nothing. The list has no lock; lifecycle callbacks arrive on the main thread.
 */
package com.comm.lib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, newest (or last resumed) on top, fed by the Application's lifecycle callbacks.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();
    private Application registeredWith;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Registering again with the same Application does nothing; switching to another one
     * unregisters from the old one and clears the list, so activities tracked before the switch
     * are never reported.
     */
    public void register(Application application) {
        if (registeredWith == application) {
            return;
        }
        if (registeredWith != null) {
            registeredWith.unregisterActivityLifecycleCallbacks(this);
        }
        activities.clear();
        registeredWith = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getTopActivity() {
        // Null before any activity has been created and after all tracked ones are destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding keeps each activity in the list at most once, so a resumed
        // activity moves to the top instead of being duplicated. Example: [A, B], then A resumes,
        // gives [B, A].
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
