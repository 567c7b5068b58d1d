/*
 * Each static method stores one framework dependency directly in the ContactPresenter field of the
 * same name, which requires those fields to be reachable from this package. The instance must be
 * non-null or the assignment throws NullPointerException; the value itself is stored even when
 * null.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenterInjector {
  public static void injectErrorHandler(ContactPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ContactPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ContactPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ContactPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
