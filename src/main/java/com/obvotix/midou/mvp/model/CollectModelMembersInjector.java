/*
 * Writes Gson and Application into an existing CollectModel by direct field assignment;
 * CollectModelFactory calls both right after construction.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CollectModelMembersInjector {
  public CollectModelMembersInjector() {}

  public static void injectGson(CollectModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CollectModel instance, Application application) {
    instance.application = application;
  }
}
