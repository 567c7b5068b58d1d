// Stands in for MVPArms' RxLifecycleUtils under its obfuscated name (c.h); the code is in
// com.jess.arms.utils.RxLifecycleUtils.
package com.jess.arms.c;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public final class h {
    private h() {
    }

    /** bindToLifecycle(IView) */
    public static <T> LifecycleTransformer<T> a(@NonNull IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }

    /** bindUntilEvent(IView, ActivityEvent) */
    public static <T> LifecycleTransformer<T> a(@NonNull IView view, ActivityEvent event) {
        return RxLifecycleUtils.bindUntilEvent(view, event);
    }

    /** bindUntilEvent(IView, FragmentEvent) */
    public static <T> LifecycleTransformer<T> a(@NonNull IView view, FragmentEvent event) {
        return RxLifecycleUtils.bindUntilEvent(view, event);
    }
}
