/*
 * Writes the error handler, Application, ImageLoader and AppManager into a CollectPresenter's
 * fields, one static method per field, for use after the presenter is constructed. Each method
 * does a bare assignment, so a null instance throws NullPointerException and repeating a call
 * overwrites the earlier value.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenterInjector {
  public static void injectErrorHandler(CollectPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CollectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CollectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
