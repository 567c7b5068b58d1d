// Stands in for MVPArms' AppModule (com.jess.arms.di.module.AppModule, obfuscated a.b.a_2); only its
// GsonConfiguration is named by the app.
package com.jess.arms.a.b;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

public final class a_2 {
    private a_2() {
    }

    /** GsonConfiguration: configGson(Context, GsonBuilder) */
    public interface a_3 {
        void a(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
