/*
 * Sets gson and application directly on a PhoneAttrModel that already exists. The two setters are
 * independent, and a repeated call replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for PhoneAttrModel fields; each call overwrites the field, null included.
 */
public final class PhoneAttrModelMembersInjector {
  public PhoneAttrModelMembersInjector() {}

  public static void injectGson(PhoneAttrModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneAttrModel instance, Application application) {
    instance.application = application;
  }
}
