/*
 * Writes gson and application directly into a SetModel that already exists. The two calls do not
 * depend on each other, and a later call replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for SetModel fields; each call overwrites the field, null included.
 */
public final class SetModelMembersInjector {
  public SetModelMembersInjector() {}

  public static void injectGson(SetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetModel instance, Application application) {
    instance.application = application;
  }
}
