package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets AreaSelectPresenter's four injected fields one at a time; a later call replaces the earlier
 * value.
 */
public final class AreaSelectPresenterInjector {
  public static void injectErrorHandler(AreaSelectPresenter instance,
      RxErrorHandler errorHandler) {
    // Nothing is validated before assignment.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AreaSelectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AreaSelectPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AreaSelectPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
