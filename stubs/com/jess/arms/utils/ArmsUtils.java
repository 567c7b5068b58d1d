// Stands in for MVPArms' ArmsUtils (com.jess.arms.utils.ArmsUtils).
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The component of the Application (an App) */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Non-App application: ClassCastException here, IllegalStateException in MVPArms.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
