// Stands in for MVPArms' AppManager (com.jess.arms.integration.AppManager): the list of live
// activities and the one in front, kept by the framework's activity callbacks (ActivityLifecycle).
package com.jess.arms.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** The resumed activity, or null */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Finishes every live activity */
    public synchronized void killAll() {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
    }

    /** Finishes every live activity of that class */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next.getClass().equals(activityClass)) {
                iterator.remove();
                next.finish();
            }
        }
    }

    synchronized void add(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    void setCurrent(Activity activity) {
        currentActivity = activity;
    }
}
