package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ContactPresenter's injected fields directly; each must be visible from this package.
 */
public final class ContactPresenterInjector {
  public static void injectErrorHandler(ContactPresenter instance,
      RxErrorHandler errorHandler) {
    // No validation: the argument, null or not, replaces the field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ContactPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ContactPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ContactPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
