/*
 * Assigns Gson and Application to the fields of a constructed JobListModel;
 * JobListModelFactory.get() calls these after building the model.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JobListModelMembersInjector {
  public JobListModelMembersInjector() {}

  public static void injectGson(JobListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JobListModel instance, Application application) {
    instance.application = application;
  }
}
