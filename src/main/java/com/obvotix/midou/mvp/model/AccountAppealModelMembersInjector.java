/*
 * Writes a Gson or Application straight into the matching field of an already built
 * AccountAppealModel; AccountAppealModelFactory.get() calls both.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountAppealModelMembersInjector {
  public AccountAppealModelMembersInjector() {}

  public static void injectGson(AccountAppealModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountAppealModel instance, Application application) {
    instance.application = application;
  }
}
