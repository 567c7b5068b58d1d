/*
 * Fills in the four framework fields of SetPresenter by direct assignment, so those fields must
 * not be private. No argument is checked before it is stored.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected members of com.obvotix.midou.mvp.presenter.SetPresenter
 */
public final class SetPresenterInjector {
  /**
   * A later call overwrites the handler set by an earlier one.
   */
  public static void injectRxErrorHandler(SetPresenter presenter,
      RxErrorHandler Injector) {
    presenter.errorHandler = Injector;
  }

  public static void injectApplication(SetPresenter presenter, Application Injector) {
    presenter.application = Injector;
  }

  public static void injectImageLoader(SetPresenter presenter, ImageLoader Injector) {
    presenter.imageLoader = Injector;
  }

  public static void injectAppManager(SetPresenter presenter, AppManager Injector) {
    presenter.appManager = Injector;
  }
}
