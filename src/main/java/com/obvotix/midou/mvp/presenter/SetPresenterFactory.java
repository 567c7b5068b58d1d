/*
 * Makes a SetPresenter through two-stage injection. get() constructs it from a SetModel and
 * SetView taken from their providers, then SetPresenterInjector writes the error handler,
 * Application, image loader and app manager onto it. Nothing besides the six providers is stored
 * in the factory, so no presenter is cached between calls.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.SetModel;
import com.obvotix.midou.contract.SetView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.SetPresenter
 */
public final class SetPresenterFactory
    implements Factory<SetPresenter> {
  /**
   * Each provider is queried only inside get(), once per call, so building the factory resolves
   * nothing.
   */
  private final Provider<SetModel> modelProvider;

  private final Provider<SetView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPresenterFactory(
      Provider<SetModel> modelProvider,
      Provider<SetView> viewProvider,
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
   * Returns a new SetPresenter every time. The four injected fields are written after
   * construction, so they are not set by this factory while the constructor is running.
   */
  @Override
  public SetPresenter get() {
    SetPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The fields are set in a fixed sequence: error handler, Application, image loader, then app
    // manager.
    SetPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPresenterInjector.injectApplication(instance, applicationProvider.get());
    SetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetPresenterFactory create(
      Provider<SetModel> modelProvider,
      Provider<SetView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor; the presenter it returns lacks the four injected fields until
   * SetPresenterInjector is applied, which get() does right after this.
   */
  public static SetPresenter newInstance(SetModel model, SetView view) {
    return new SetPresenter(model, view);
  }
}
