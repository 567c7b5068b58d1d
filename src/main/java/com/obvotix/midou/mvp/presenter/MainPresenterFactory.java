/*
 * Produces MainPresenter objects for Dagger, constructing each from a ConfigModel and a ConfigView
 * and then filling in the error handler, Application, ImageLoader and AppManager through
 * MainPresenterInjector. get() re-reads all six providers every time it is called and keeps no
 * reference to what it returns, so each call gives a distinct presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.ConfigModel;
import com.obvotix.midou.contract.ConfigView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The model and view providers are typed to ConfigModel and ConfigView, which are what the
   * MainPresenter constructor takes.
   */
  private final Provider<ConfigModel> modelProvider;

  private final Provider<ConfigView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<ConfigModel> modelProvider,
      Provider<ConfigView> viewProvider,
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
  public MainPresenter get() {
    // The model is resolved before the view; a failure in either means no MainPresenter is
    // created.
    MainPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // The four injections follow construction, so they are not visible to the MainPresenter
    // constructor; an exception here discards the new instance.
    MainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(Provider<ConfigModel> modelProvider,
      Provider<ConfigView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs only; the four members assigned in get() are not set by this method.
   */
  public static MainPresenter newInstance(ConfigModel model, ConfigView view) {
    return new MainPresenter(model, view);
  }
}
