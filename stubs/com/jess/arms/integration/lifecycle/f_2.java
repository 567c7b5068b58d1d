// Stands in for MVPArms' FragmentLifecycleable (obfuscated integration.lifecycle.f_2): a fragment
// whose lifecycle events the framework feeds into a subject, for RxLifecycleUtils.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface f_2 {
    /** provideLifecycleSubject() */
    @NonNull
    Subject<FragmentEvent> n();
}
