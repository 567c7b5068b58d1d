/*
 * Static setters that write the error handler, Application, ImageLoader and AppManager straight
 * into the matching AccountAppealPresenter fields, which therefore must be visible within this
 * package. Each setter takes the instance first; a null instance throws NullPointerException,
 * while a null value is simply stored.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountAppealPresenterInjector {
  public static void injectErrorHandler(AccountAppealPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccountAppealPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountAppealPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountAppealPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
