/*
 * Creates a UserInfoPresenter from an UploadModel and a StatusView plus four framework
 * dependencies. get() resolves the model and view for the constructor, then has
 * UserInfoPresenterInjector assign the error handler, Application, image loader and app manager to
 * the new object's fields. The factory holds only its six providers, so no presenter outlives a
 * call inside it.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.UploadModel;
import com.obvotix.midou.contract.StatusView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.UserInfoPresenter
 */
public final class UserInfoPresenterFactory
    implements Factory<UserInfoPresenter> {
  /**
   * Storing providers defers resolution to get(), which calls each one exactly once per presenter
   * built.
   */
  private final Provider<UploadModel> modelProvider;

  private final Provider<StatusView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserInfoPresenterFactory(
      Provider<UploadModel> modelProvider,
      Provider<StatusView> viewProvider,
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
   * Each call yields a new UserInfoPresenter. Since field injection follows construction, the
   * constructor runs before the four fields are set by this factory.
   */
  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Fields are written in this fixed order: error handler, Application, image loader, app
    // manager.
    UserInfoPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    UserInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserInfoPresenterFactory create(
      Provider<UploadModel> modelProvider,
      Provider<StatusView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserInfoPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only; the four framework fields remain for
   * UserInfoPresenterInjector to set, as get() does next.
   */
  public static UserInfoPresenter newInstance(UploadModel model, StatusView view) {
    return new UserInfoPresenter(model, view);
  }
}
