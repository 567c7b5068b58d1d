// Stands in for MVPArms' IFragment (com.jess.arms.base.delegate.IFragment, obfuscated base.c.i).
package com.jess.arms.base.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.integration.o.a_2;

public interface i {
    /** provideCache() */
    @NonNull
    a_2<String, Object> j();

    /** setupFragmentComponent(AppComponent), called by the framework when the fragment is created */
    void a(@NonNull com.jess.arms.a.a.a_2 appComponent);

    /** useEventBus() */
    boolean g();

    /** initView(LayoutInflater, ViewGroup, Bundle) */
    View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** initData(Bundle), called by the framework when the host activity is created */
    void a(@Nullable Bundle savedInstanceState);
}
