// Stands in for MVPArms' App (com.jess.arms.base.App, obfuscated base.a_2): the Application hands
// out the app component.
package com.jess.arms.base;

import androidx.annotation.NonNull;

public interface a_2 {
    /** getAppComponent() */
    @NonNull
    com.jess.arms.a.a.a_2 a();
}
