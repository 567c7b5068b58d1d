// Stands in for MVPArms' IActivity (com.jess.arms.base.delegate.IActivity).
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    /** Called by the framework when the activity is created */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    /** The layout to set, or 0 */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    boolean useFragment();
}
