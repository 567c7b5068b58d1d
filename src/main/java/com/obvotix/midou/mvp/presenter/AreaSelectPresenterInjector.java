/*
 * Assigns the four framework dependencies of an AreaSelectPresenter by writing its errorHandler,
 * application, imageLoader and appManager fields directly, so those fields cannot be private. No
 * checks are made: passing null for the instance raises NullPointerException, and a null value is
 * stored unchanged.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenterInjector {
  public static void injectErrorHandler(AreaSelectPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AreaSelectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AreaSelectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AreaSelectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
