/*
 * Static helpers that complete a JobListPresenter after construction by assigning its
 * errorHandler, application, imageLoader and appManager fields directly. They perform no
 * validation: a null presenter causes NullPointerException, a null value is kept as is, and
 * calling a helper twice replaces the earlier value.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JobListPresenterInjector {
  public static void injectErrorHandler(JobListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JobListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JobListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JobListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
