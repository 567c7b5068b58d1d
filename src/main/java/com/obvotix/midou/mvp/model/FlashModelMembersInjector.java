/*
 * Fills a FlashModel that already exists. FlashModelFactory.get() calls both setters immediately
 * after construction.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for FlashModel fields; each call overwrites the field, null included.
 */
public final class FlashModelMembersInjector {
  public FlashModelMembersInjector() {}

  /**
   * Assigns directly with no check, so passing null clears the field.
   */
  public static void injectGson(FlashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FlashModel instance, Application application) {
    instance.application = application;
  }
}
