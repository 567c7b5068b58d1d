// Stands in for MVPArms' RxLifecycleUtils (com.jess.arms.utils.RxLifecycleUtils): ties a presenter's
// request to the lifecycle subject of its view (an ActivityLifecycleable or FragmentLifecycleable
// screen). Its obfuscated name com.jess.arms.c.h hands on to it.
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.d_2;
import com.jess.arms.integration.lifecycle.f_2;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(((d_2) view).n(), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(((f_2) view).n(), event);
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof d_2) return RxLifecycleAndroid.bindActivity(((d_2) view).n());
        if (view instanceof f_2) return RxLifecycleAndroid.bindFragment(((f_2) view).n());
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }
}
