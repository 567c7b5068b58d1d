/*
 * Fills four collaborator fields of an already built JobInfoPresenter, one static call per field,
 * in any order; a null instance throws NullPointerException on the write.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write JobInfoPresenter's fields directly, so those fields must stay visible
 * within this package.
 */
public final class JobInfoPresenter_MembersInjector {
  public static void injectErrorHandler(JobInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // The value is stored as given, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JobInfoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * A later call replaces the earlier value; nothing keeps the old one.
   */
  public static void injectImageLoader(JobInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JobInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
