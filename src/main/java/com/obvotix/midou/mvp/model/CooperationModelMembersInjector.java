/*
 * Sets the gson and application fields on a CooperationModel after it is built;
 * CooperationModelFactory.get() calls both methods, Gson first.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CooperationModelMembersInjector {
  public CooperationModelMembersInjector() {}

  public static void injectGson(CooperationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CooperationModel instance, Application application) {
    instance.application = application;
  }
}
