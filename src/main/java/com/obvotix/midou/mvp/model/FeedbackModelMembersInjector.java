/*
 * Fills a constructed FeedbackModel's Gson and Application. FeedbackModelFactory.get() calls both
 * setters right after the constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters for FeedbackModel fields; each call overwrites the field, null included.
 */
public final class FeedbackModelMembersInjector {
  public FeedbackModelMembersInjector() {}

  /**
   * Assigns the field directly, with no check, so a null argument clears it.
   */
  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.application = application;
  }
}
