/*
 * Writes gson and application directly into a UserInfoModel that already exists. The setters are
 * order-independent, and repeating a call replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for UserInfoModel fields; each call overwrites the field, null included.
 */
public final class UserInfoModelMembersInjector {
  public UserInfoModelMembersInjector() {}

  public static void injectGson(UserInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserInfoModel instance, Application application) {
    instance.application = application;
  }
}
