// Stands in for MVPArms' FragmentLifecycleable: a fragment whose lifecycle events the framework
// feeds into a subject, for RxLifecycleUtils.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    @NonNull
    Subject<FragmentEvent> provideLifecycleSubject();
}
