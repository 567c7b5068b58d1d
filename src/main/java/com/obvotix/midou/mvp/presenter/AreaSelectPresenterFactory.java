/*
 * Turns six Dagger providers into ready AreaSelectPresenter objects. get() first constructs the
 * presenter from the AreaSelectModel and AreaSelectView it obtains, then completes it by passing
 * the error handler, Application, ImageLoader and AppManager to AreaSelectPresenterInjector one at
 * a time. The factory holds only providers and never a presenter, so each get() yields a distinct
 * object.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.AreaSelectModel;
import com.obvotix.midou.contract.AreaSelectView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelectPresenterFactory implements Factory<AreaSelectPresenter> {
  private final Provider<AreaSelectModel> modelProvider;

  private final Provider<AreaSelectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; resolution is deferred to get().
   */
  public AreaSelectPresenterFactory(Provider<AreaSelectModel> modelProvider,
      Provider<AreaSelectView> viewProvider,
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
  public AreaSelectPresenter get() {
    // The model is obtained before the view because Java evaluates arguments left to right.
    AreaSelectPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // Member values arrive only after construction, so the AreaSelectPresenter constructor cannot
    // use them; a throw from any of these providers abandons the instance.
    AreaSelectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AreaSelectPresenterInjector.injectApplication(instance, applicationProvider.get());
    AreaSelectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AreaSelectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AreaSelectPresenterFactory create(Provider<AreaSelectModel> modelProvider,
      Provider<AreaSelectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AreaSelectPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction with no member injection; presenters made here get none of the four values
   * that get() assigns.
   */
  public static AreaSelectPresenter newInstance(AreaSelectModel model, AreaSelectView view) {
    return new AreaSelectPresenter(model, view);
  }
}
