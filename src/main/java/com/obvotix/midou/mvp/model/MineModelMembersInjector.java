/*
 * Puts a Gson and an Application into the fields of an existing MineModel. Neither setter depends
 * on the other, and a second call replaces the first value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for MineModel fields; each call overwrites the field, null included.
 */
public final class MineModelMembersInjector {
  public MineModelMembersInjector() {}

  public static void injectGson(MineModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
