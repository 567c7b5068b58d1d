/*
 * Assigns gson and application on an UnsubscribeModel that has already been constructed. The
 * setters are independent, so they can run in either order, and calling one again replaces the
 * stored value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for UnsubscribeModel fields; each call overwrites the field, null included.
 */
public final class UnsubscribeModelMembersInjector {
  public UnsubscribeModelMembersInjector() {}

  public static void injectGson(UnsubscribeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UnsubscribeModel instance, Application application) {
    instance.application = application;
  }
}
