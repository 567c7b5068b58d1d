/*
 * Supplies AccountAppealPresenter objects to Dagger, passing an AppealModel and an AppealView to
 * the constructor. After construction, get() pulls four more values from its providers and passes
 * each, with the instance, to AccountAppealPresenterInjector, which writes them into the
 * presenter's fields. Every call to get() builds a new presenter, and this class keeps no instance
 * between calls.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.AppealModel;
import com.obvotix.midou.contract.AppealView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountAppealPresenterFactory implements Factory<AccountAppealPresenter> {
  /**
   * Each provider is queried once per get() call, in the order the constructor arguments and
   * injector calls appear there.
   */
  private final Provider<AppealModel> modelProvider;

  private final Provider<AppealView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountAppealPresenterFactory(Provider<AppealModel> modelProvider,
      Provider<AppealView> viewProvider,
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
  public AccountAppealPresenter get() {
    AccountAppealPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // Injection order is error handler, Application, ImageLoader, AppManager; if a provider throws
    // part way, the half-filled presenter is never returned.
    AccountAppealPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountAppealPresenterInjector.injectApplication(instance, applicationProvider.get());
    AccountAppealPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountAppealPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that forwards all six providers to the constructor in the same order.
   */
  public static AccountAppealPresenterFactory create(Provider<AppealModel> modelProvider,
      Provider<AppealView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountAppealPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips member injection, so none of the four values that get() assigns is set by this method.
   */
  public static AccountAppealPresenter newInstance(AppealModel model, AppealView view) {
    return new AccountAppealPresenter(model, view);
  }
}
