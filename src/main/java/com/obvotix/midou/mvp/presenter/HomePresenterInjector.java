/*
 * Writes the four framework fields onto a HomePresenter by direct assignment, so those fields
 * cannot be private. Each method stores the value exactly as given.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected members of com.obvotix.midou.mvp.presenter.HomePresenter
 */
public final class HomePresenterInjector {
  /**
   * Overwrites any earlier value, so a second call leaves the last handler in place.
   */
  public static void injectRxErrorHandler(HomePresenter presenter,
      RxErrorHandler Injector) {
    presenter.errorHandler = Injector;
  }

  public static void injectApplication(HomePresenter presenter, Application Injector) {
    presenter.application = Injector;
  }

  public static void injectImageLoader(HomePresenter presenter, ImageLoader Injector) {
    presenter.imageLoader = Injector;
  }

  public static void injectAppManager(HomePresenter presenter, AppManager Injector) {
    presenter.appManager = Injector;
  }
}
