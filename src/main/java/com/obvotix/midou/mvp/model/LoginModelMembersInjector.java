/*
 * Writes the gson and application fields of a LoginModel after construction, by direct assignment;
 * LoginModelFactory.get() uses both methods.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoginModelMembersInjector {
  public LoginModelMembersInjector() {}

  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
