/*
 * Sets gson and application on a ZxingModel that is already built, by direct assignment. Neither
 * setter depends on the other, and a repeated call replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for ZxingModel fields; each call overwrites the field, null included.
 */
public final class ZxingModelMembersInjector {
  public ZxingModelMembersInjector() {}

  public static void injectGson(ZxingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ZxingModel instance, Application application) {
    instance.application = application;
  }
}
