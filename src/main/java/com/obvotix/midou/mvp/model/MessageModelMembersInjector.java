/*
 * Assigns Gson and Application to a MessageModel's package-private fields after construction;
 * MessageModelFactory.get() calls both in that order.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MessageModelMembersInjector {
  public MessageModelMembersInjector() {}

  public static void injectGson(MessageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageModel instance, Application application) {
    instance.application = application;
  }
}
