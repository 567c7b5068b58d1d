/*
 * Creates AboutUsPresenter instances on demand for Dagger. Each get() call reads AboutUsModel and
 * AboutUsView from their providers and passes them to the presenter constructor. It then fetches
 * the error handler, Application, ImageLoader and AppManager and hands each one, together with the
 * new instance, to AboutUsPresenterInjector. Nothing is cached here, so repeated get() calls
 * construct separate presenters.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.AboutUsModel;
import com.obvotix.midou.contract.AboutUsView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsModel> modelProvider;

  private final Provider<AboutUsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; nothing is requested from them until get() is called.
   */
  public AboutUsPresenterFactory(Provider<AboutUsModel> modelProvider,
      Provider<AboutUsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Arguments are evaluated left to right, so the model is requested before the view; if either
    // provider throws, get() propagates the exception and returns nothing.
    AboutUsPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // These four calls run only after the constructor has returned, so the AboutUsPresenter
    // constructor cannot rely on any value passed here.
    AboutUsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(
      Provider<AboutUsModel> modelProvider,
      Provider<AboutUsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs with model and view only; a presenter made this way receives none of the four
   * values that get() adds through AboutUsPresenterInjector.
   */
  public static AboutUsPresenter newInstance(AboutUsModel model, AboutUsView view) {
    return new AboutUsPresenter(model, view);
  }
}
