/*
 * Builds CollectPresenter for Dagger from a CollectListModel and a CollectListView, then supplies
 * the error handler, Application, ImageLoader and AppManager through CollectPresenterInjector. The
 * providers are the factory's only state and are consulted again on every get(), so no presenter
 * is shared between calls. Construction happens first and member injection second, so the
 * presenter's constructor sees only the model and the view.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.CollectListModel;
import com.obvotix.midou.contract.CollectListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenterFactory implements Factory<CollectPresenter> {
  private final Provider<CollectListModel> modelProvider;

  private final Provider<CollectListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers for later use; no provider is invoked here.
   */
  public CollectPresenterFactory(Provider<CollectListModel> modelProvider,
      Provider<CollectListView> viewProvider,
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
  public CollectPresenter get() {
    // Delegates to newInstance, so any change to how the presenter is constructed applies both to
    // get() and to direct callers.
    CollectPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // Runs in a fixed order after construction; if a provider throws, the exception escapes get()
    // and the partly injected presenter is dropped.
    CollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CollectPresenterInjector.injectApplication(instance, applicationProvider.get());
    CollectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CollectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CollectPresenterFactory create(Provider<CollectListModel> modelProvider,
      Provider<CollectListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without the four injected members that get() adds.
   */
  public static CollectPresenter newInstance(CollectListModel model, CollectListView view) {
    return new CollectPresenter(model, view);
  }
}
