/*
 * Stores a Gson or Application into an already made JobInfoModel by plain assignment;
 * JobInfoModelFactory.get() calls both in turn.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JobInfoModelMembersInjector {
  public JobInfoModelMembersInjector() {}

  public static void injectGson(JobInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JobInfoModel instance, Application application) {
    instance.application = application;
  }
}
