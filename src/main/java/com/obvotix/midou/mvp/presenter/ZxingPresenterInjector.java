/*
 * Assigns the error handler, Application, image loader and app manager directly to a
 * ZxingPresenter's fields, which therefore must not be private. Values are stored as passed.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected members of com.obvotix.midou.mvp.presenter.ZxingPresenter
 */
public final class ZxingPresenterInjector {
  /**
   * Overwrites any earlier handler, so the last call decides the stored value.
   */
  public static void injectRxErrorHandler(ZxingPresenter presenter,
      RxErrorHandler Injector) {
    presenter.errorHandler = Injector;
  }

  public static void injectApplication(ZxingPresenter presenter, Application Injector) {
    presenter.application = Injector;
  }

  public static void injectImageLoader(ZxingPresenter presenter, ImageLoader Injector) {
    presenter.imageLoader = Injector;
  }

  public static void injectAppManager(ZxingPresenter presenter, AppManager Injector) {
    presenter.appManager = Injector;
  }
}
