/*
 * Sets the gson and application fields of an already built JobClassModel by direct assignment. The
 * two calls are independent, and a later call replaces an earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for JobClassModel fields; each call overwrites the field, null included.
 */
public final class JobClassModelMembersInjector {
  public JobClassModelMembersInjector() {}

  public static void injectGson(JobClassModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JobClassModel instance, Application application) {
    instance.application = application;
  }
}
