// Stands in for MVPArms' ActivityLifecycleable (obfuscated integration.lifecycle.d_2): an activity
// whose lifecycle events the framework feeds into a subject, for RxLifecycleUtils.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface d_2 {
    /** provideLifecycleSubject() */
    @NonNull
    Subject<ActivityEvent> n();
}
