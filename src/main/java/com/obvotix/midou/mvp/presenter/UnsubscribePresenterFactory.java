/*
 * Builds an UnsubscribePresenter by combining constructor and field injection. get() feeds an
 * UnsubscribeModel and UnsubscribeView from their providers into newInstance, then passes the new
 * object to UnsubscribePresenterInjector with the error handler, Application, image loader and app
 * manager, which land directly in its fields. The factory keeps no presenter, only the six
 * providers given to its constructor or to create().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.UnsubscribeModel;
import com.obvotix.midou.contract.UnsubscribeView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.UnsubscribePresenter
 */
public final class UnsubscribePresenterFactory
    implements Factory<UnsubscribePresenter> {
  /**
   * Values are fetched lazily from these providers, one fetch each per get() call and none during
   * construction.
   */
  private final Provider<UnsubscribeModel> modelProvider;

  private final Provider<UnsubscribeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UnsubscribePresenterFactory(
      Provider<UnsubscribeModel> modelProvider,
      Provider<UnsubscribeView> viewProvider,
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
   * Creates a separate UnsubscribePresenter on every call. The constructor finishes before any
   * field is injected, so it cannot depend on the four dependencies this factory supplies.
   */
  @Override
  public UnsubscribePresenter get() {
    UnsubscribePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Injection order is fixed: error handler, Application, image loader, app manager.
    UnsubscribePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UnsubscribePresenterInjector.injectApplication(instance, applicationProvider.get());
    UnsubscribePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnsubscribePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UnsubscribePresenterFactory create(
      Provider<UnsubscribeModel> modelProvider,
      Provider<UnsubscribeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UnsubscribePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Performs construction only. Code calling it directly must also apply the
   * UnsubscribePresenterInjector methods, or the presenter keeps none of the four injected fields
   * that get() supplies.
   */
  public static UnsubscribePresenter newInstance(UnsubscribeModel model, UnsubscribeView view) {
    return new UnsubscribePresenter(model, view);
  }
}
