// Stands in for MVPArms' ArmsUtils (com.jess.arms.utils.ArmsUtils, obfuscated c.a_2).
package com.jess.arms.c;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** obtainAppComponentFromContext(Context): the component of the Application (an App) */
    public static com.jess.arms.a.a.a_2 b(Context context) {
        return ((com.jess.arms.base.a_2) context.getApplicationContext()).a();
    }

    /** dip2px(Context, float) */
    public static int a(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
