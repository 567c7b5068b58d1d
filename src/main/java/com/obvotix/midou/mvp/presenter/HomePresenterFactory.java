/*
 * Builds a HomePresenter for the injection graph by joining constructor and field injection. get()
 * pulls a HomeModel and HomeView from their providers for the constructor, then has
 * HomePresenterInjector write the error handler, Application, image loader and app manager onto
 * the new object. The factory holds only its six providers and keeps no presenter between calls.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.HomeView;
import com.obvotix.midou.contract.HomeModel;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.HomePresenter
 */
public final class HomePresenterFactory
    implements Factory<HomePresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs, and
   * then each provider is asked once per call.
   */
  private final Provider<HomeModel> modelProvider;

  private final Provider<HomeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(
      Provider<HomeModel> modelProvider,
      Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call makes a new HomePresenter object. The four injected fields are written only after
   * the constructor returns, so the presenter's constructor cannot see them.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The injector calls run in a fixed order: error handler, Application, image loader, then app
    // manager.
    HomePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomePresenterFactory create(
      Provider<HomeModel> modelProvider,
      Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone and skips the four field writes, so a caller
   * using this directly must run the injector methods itself to match get().
   */
  public static HomePresenter newInstance(HomeModel model, HomeView view) {
    return new HomePresenter(model, view);
  }
}
