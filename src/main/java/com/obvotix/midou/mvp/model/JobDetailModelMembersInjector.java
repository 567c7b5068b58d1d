/*
 * Writes gson and application into a JobDetailModel that is already built, by plain field
 * assignment. The setters are independent, and repeating a call replaces the stored value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for JobDetailModel fields; each call overwrites the field, null included.
 */
public final class JobDetailModelMembersInjector {
  public JobDetailModelMembersInjector() {}

  public static void injectGson(JobDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JobDetailModel instance, Application application) {
    instance.application = application;
  }
}
