/*
 * Assigns gson and application directly on a JobContactModel that has already been constructed.
 * The setters do not depend on each other, and calling one again replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for JobContactModel fields; each call overwrites the field, null included.
 */
public final class JobContactModelMembersInjector {
  public JobContactModelMembersInjector() {}

  public static void injectGson(JobContactModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JobContactModel instance, Application application) {
    instance.application = application;
  }
}
