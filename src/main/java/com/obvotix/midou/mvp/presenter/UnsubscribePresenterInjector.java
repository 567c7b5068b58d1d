package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected members of com.obvotix.midou.mvp.presenter.UnsubscribePresenter
 */
public final class UnsubscribePresenterInjector {
  /**
   * Each method overwrites the presenter's field with the given value, null included; a null
   * presenter throws NullPointerException here.
   */
  public static void injectRxErrorHandler(UnsubscribePresenter presenter,
      RxErrorHandler Injector) {
    presenter.errorHandler = Injector;
  }

  public static void injectApplication(UnsubscribePresenter presenter, Application Injector) {
    presenter.application = Injector;
  }

  public static void injectImageLoader(UnsubscribePresenter presenter, c_2 Injector) {
    presenter.imageLoader = Injector;
  }

  public static void injectAppManager(UnsubscribePresenter presenter, f_2 Injector) {
    presenter.appManager = Injector;
  }
}
