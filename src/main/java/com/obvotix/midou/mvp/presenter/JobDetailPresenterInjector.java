/*
 * Sets the error handler, Application, image loader and app manager on a JobDetailPresenter by
 * writing its fields directly, which needs them to be non-private. Each value is stored as passed
 * in.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected members of com.obvotix.midou.mvp.presenter.JobDetailPresenter
 */
public final class JobDetailPresenterInjector {
  /**
   * Replaces whatever handler was stored before; the most recent call wins.
   */
  public static void injectRxErrorHandler(JobDetailPresenter presenter,
      RxErrorHandler Injector) {
    presenter.errorHandler = Injector;
  }

  public static void injectApplication(JobDetailPresenter presenter, Application Injector) {
    presenter.application = Injector;
  }

  public static void injectImageLoader(JobDetailPresenter presenter, ImageLoader Injector) {
    presenter.imageLoader = Injector;
  }

  public static void injectAppManager(JobDetailPresenter presenter, AppManager Injector) {
    presenter.appManager = Injector;
  }
}
