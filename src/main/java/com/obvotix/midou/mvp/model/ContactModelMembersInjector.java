/*
 * Fills the gson and application fields of a constructed ContactModel by direct assignment;
 * ContactModelFactory calls these right after building it.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ContactModelMembersInjector {
  public ContactModelMembersInjector() {}

  public static void injectGson(ContactModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ContactModel instance, Application application) {
    instance.application = application;
  }
}
