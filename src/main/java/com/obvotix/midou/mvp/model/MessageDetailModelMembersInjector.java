/*
 * Fills a built MessageDetailModel's gson and application fields by direct assignment;
 * MessageDetailModelFactory.get() invokes both, Gson first.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MessageDetailModelMembersInjector {
  public MessageDetailModelMembersInjector() {}

  public static void injectGson(MessageDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageDetailModel instance, Application application) {
    instance.application = application;
  }
}
