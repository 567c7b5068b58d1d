/*
 * Sets Gson and Application on an existing MainModel by plain field assignment, called from
 * MainModelFactory.get() once the model is built.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModelMembersInjector {
  public MainModelMembersInjector() {}

  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
