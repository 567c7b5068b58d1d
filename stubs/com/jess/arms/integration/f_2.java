// Stands in for MVPArms' AppManager (com.jess.arms.integration.AppManager, obfuscated
// integration.f_2): the list of live activities and the one in front, kept by the framework's
// activity callbacks (ActivityLifecycle).
package com.jess.arms.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f_2 extends AppManager {
    private static final f_2 INSTANCE = new f_2();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    private f_2() {
    }

    /** getAppManager() */
    public static f_2 d() {
        return INSTANCE;
    }

    /** getCurrentActivity(): the resumed activity, or null */
    public Activity b() {
        return currentActivity;
    }

    /** killAll(): finishes every live activity */
    public synchronized void c() {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
    }

    /** killActivity(Class): finishes every live activity of that class */
    public synchronized void a(Class<?> activityClass) {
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
