/*
 * Assigns gson and application on a SearchModel that is already built. The setters are
 * order-independent, and a repeated call replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for SearchModel fields; each call overwrites the field, null included.
 */
public final class SearchModelMembersInjector {
  public SearchModelMembersInjector() {}

  public static void injectGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchModel instance, Application application) {
    instance.application = application;
  }
}
