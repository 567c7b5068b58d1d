/*
 * Assigns the four framework dependencies of JobContactPresenter straight to its fields, so those
 * fields must be visible from this class. Values are stored unchecked and overwrite anything there
 * before.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected members of com.obvotix.midou.mvp.presenter.JobContactPresenter
 */
public final class JobContactPresenterInjector {
  /**
   * Calling this twice keeps only the second handler.
   */
  public static void injectRxErrorHandler(JobContactPresenter presenter,
      RxErrorHandler Injector) {
    presenter.errorHandler = Injector;
  }

  public static void injectApplication(JobContactPresenter presenter, Application Injector) {
    presenter.application = Injector;
  }

  public static void injectImageLoader(JobContactPresenter presenter, ImageLoader Injector) {
    presenter.imageLoader = Injector;
  }

  public static void injectAppManager(JobContactPresenter presenter, AppManager Injector) {
    presenter.appManager = Injector;
  }
}
