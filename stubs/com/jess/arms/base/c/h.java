// Stands in for MVPArms' IActivity (com.jess.arms.base.delegate.IActivity, obfuscated base.c.h).
// MyBaseActivity calls the obfuscated b(Bundle)/a(Bundle) and the framework calls a(a_2); some
// screens override the real names instead (setupActivityComponent, initView, initData) or the other
// names they use for them (getLayoutId, initContent), so each method by default hands on to the next.
package com.jess.arms.base.c;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.o.a_2;

public interface h {
    /** provideCache() */
    @NonNull
    a_2<String, Object> j();

    /** setupActivityComponent(AppComponent), called by the framework when the activity is created */
    default void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        setupActivityComponent(appComponent);
    }

    default void setupActivityComponent(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        setupActivityComponent((AppComponent) appComponent);
    }

    default void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /** useEventBus() */
    boolean g();

    /** initView(Bundle): the layout to set, or 0 */
    default int b(@Nullable Bundle savedInstanceState) {
        return initView(savedInstanceState);
    }

    default int initView(@Nullable Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    default int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** initData(Bundle) */
    default void a(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    default void initData(@Nullable Bundle savedInstanceState) {
        initContent(savedInstanceState);
    }

    default void initContent(@Nullable Bundle savedInstanceState) {
    }

    /** useFragment() */
    boolean k();
}
