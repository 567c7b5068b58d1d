/*
 * Writes a Gson and an Application straight into the fields of an H5Model that already exists.
 * Those fields must therefore be at least package-visible. The two setters do not depend on each
 * other and may run in either order.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for H5Model fields; each call overwrites the field, null included.
 */
public final class H5ModelMembersInjector {
  public H5ModelMembersInjector() {}

  public static void injectGson(H5Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(H5Model instance, Application application) {
    instance.application = application;
  }
}
