/*
 * Assembles a ZxingPresenter through constructor and field injection. get() reads a ZxingModel and
 * ZxingView from their providers for newInstance, then ZxingPresenterInjector sets the error
 * handler, Application, image loader and app manager on the result. Only the six providers are
 * kept, so the factory caches no presenter between calls.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.ZxingModel;
import com.obvotix.midou.contract.ZxingView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.ZxingPresenter
 */
public final class ZxingPresenterFactory
    implements Factory<ZxingPresenter> {
  /**
   * Lookups are deferred: each provider is asked once per get() call and never when the factory is
   * built.
   */
  private final Provider<ZxingModel> modelProvider;

  private final Provider<ZxingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZxingPresenterFactory(
      Provider<ZxingModel> modelProvider,
      Provider<ZxingView> viewProvider,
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
   * Every call returns a fresh ZxingPresenter. The four dependencies are injected after the
   * constructor returns, so the constructor does not receive them from this factory.
   */
  @Override
  public ZxingPresenter get() {
    ZxingPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Assignment order is fixed: error handler, Application, image loader, app manager.
    ZxingPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ZxingPresenterInjector.injectApplication(instance, applicationProvider.get());
    ZxingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZxingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ZxingPresenterFactory create(
      Provider<ZxingModel> modelProvider,
      Provider<ZxingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZxingPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs the presenter from model and view. The four framework fields are left for
   * ZxingPresenterInjector, which get() applies immediately afterwards.
   */
  public static ZxingPresenter newInstance(ZxingModel model, ZxingView view) {
    return new ZxingPresenter(model, view);
  }
}
