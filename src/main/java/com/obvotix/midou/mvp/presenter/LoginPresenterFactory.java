/*
 * Every get() call yields a new LoginPresenter; the factory keeps only its six providers and
 * builds nothing ahead of time. Values are taken from the providers in a fixed sequence: model and
 * view first for the constructor, then the error handler, Application, ImageLoader and AppManager
 * for injection. A provider that throws ends get() early, and no presenter is handed back.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.LoginModel;
import com.obvotix.midou.contract.LoginView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces LoginPresenter with LoginModel and LoginView passed to its constructor; the other four
 * dependencies are assigned through LoginPresenterInjector.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments; no provider is asked for a value here.
   */
  public LoginPresenterFactory(Provider<LoginModel> modelProvider,
      Provider<LoginView> viewProvider,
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
  public LoginPresenter get() {
    // Java's left-to-right argument evaluation means the LoginModel is resolved before the
    // LoginView.
    LoginPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // These assignments happen after the LoginPresenter constructor has returned, so that
    // constructor cannot depend on them.
    LoginPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers to the constructor unchanged.
   */
  public static LoginPresenterFactory create(Provider<LoginModel> modelProvider,
      Provider<LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses LoginPresenterInjector, so this method leaves the four injected members unset.
   */
  public static LoginPresenter newInstance(LoginModel model, LoginView view) {
    return new LoginPresenter(model, view);
  }
}
