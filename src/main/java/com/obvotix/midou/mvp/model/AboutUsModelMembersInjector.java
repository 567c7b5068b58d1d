/*
 * Fills Gson and Application into an AboutUsModel that already exists. The two setters are
 * independent, so they can run in either order.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for AboutUsModel fields; each call overwrites the field, null included.
 */
public final class AboutUsModelMembersInjector {
  public AboutUsModelMembersInjector() {}

  /**
   * Assigns the field directly, with no check, so a null argument clears it.
   */
  public static void injectGson(AboutUsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AboutUsModel instance, Application application) {
    instance.application = application;
  }
}
