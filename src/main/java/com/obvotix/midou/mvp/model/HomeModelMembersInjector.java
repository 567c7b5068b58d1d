/*
 * Writes a Gson and an Application into a HomeModel after it has been constructed. Each setter is
 * independent of the other, so they can be called in either order.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for HomeModel fields; each call overwrites the field, null included.
 */
public final class HomeModelMembersInjector {
  public HomeModelMembersInjector() {}

  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
