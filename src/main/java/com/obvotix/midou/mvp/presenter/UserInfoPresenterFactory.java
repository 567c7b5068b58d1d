package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import c.b.b_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.UploadModel;
import com.obvotix.midou.contract.StatusView;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.UserInfoPresenter
 */
public final class UserInfoPresenterFactory
    implements b_2<UserInfoPresenter> {
  private final a_2<UploadModel> modelProvider;

  private final a_2<StatusView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public UserInfoPresenterFactory(
      a_2<UploadModel> modelProvider,
      a_2<StatusView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new UserInfoPresenter and calls get() once on every provider; this factory
   * holds no instance between calls.
   */
  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the UserInfoPresenter
    // constructor still sees them unset.
    UserInfoPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    UserInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored and are not called until get().
   */
  public static UserInfoPresenterFactory create(
      a_2<UploadModel> modelProvider,
      a_2<StatusView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new UserInfoPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Passes only the constructor arguments; a direct caller must set the four injected fields
   * itself.
   */
  public static UserInfoPresenter newInstance(UploadModel model, StatusView view) {
    return new UserInfoPresenter(model, view);
  }
}
