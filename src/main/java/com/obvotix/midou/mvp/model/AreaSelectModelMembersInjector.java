/*
 * Assigns a Gson or Application value straight to the matching field of an AreaSelectModel that
 * has already been constructed, one static method for each.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AreaSelectModelMembersInjector {
  public AreaSelectModelMembersInjector() {}

  public static void injectGson(AreaSelectModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AreaSelectModel instance, Application application) {
    instance.application = application;
  }
}
