package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.AboutUsModel;
import com.obvotix.midou.contract.AboutUsView;

import c.b.b_2;
import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AboutUsPresenter from six providers. Only the model and view go to the constructor; the
 * other four are set afterwards through AboutUsPresenterInjector.
 */
public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  private final a_2<AboutUsModel> modelProvider;

  private final a_2<AboutUsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until get() runs.
   */
  public AboutUsPresenterFactory(a_2<AboutUsModel> modelProvider,
      a_2<AboutUsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Every call makes a new presenter and asks each provider again, model before view.
    AboutUsPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // These four fields are assigned after the constructor returns, so the constructor cannot rely
    // on them.
    AboutUsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(
      a_2<AboutUsModel> modelProvider,
      a_2<AboutUsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AboutUsPresenter newInstance(AboutUsModel model, AboutUsView view) {
    return new AboutUsPresenter(model, view);
  }
}
