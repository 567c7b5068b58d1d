// Stands in for MVPArms' ActivityLifecycleable: an activity whose lifecycle events the framework
// feeds into a subject, for RxLifecycleUtils.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface ActivityLifecycleable {
    @NonNull
    Subject<ActivityEvent> provideLifecycleSubject();
}
