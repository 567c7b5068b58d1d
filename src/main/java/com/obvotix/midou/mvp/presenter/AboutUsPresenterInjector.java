/*
 * Static setters that fill the four package-private fields of an AboutUsPresenter after it is
 * built. Each writes straight to its field without a null check, so instance must be non-null.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for AboutUsPresenter; each call overwrites the previous value and returns
 * nothing.
 */
public final class AboutUsPresenterInjector {
  /**
   * Passing null clears the field rather than failing.
   */
  public static void injectErrorHandler(AboutUsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The setters are independent of each other: any order works, and a field whose setter is never
   * called stays null.
   */
  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
