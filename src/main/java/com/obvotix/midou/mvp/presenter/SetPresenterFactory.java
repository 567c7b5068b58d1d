package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import c.b.b_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.SetModel;
import com.obvotix.midou.contract.SetView;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.SetPresenter
 */
public final class SetPresenterFactory
    implements b_2<SetPresenter> {
  private final a_2<SetModel> modelProvider;

  private final a_2<SetView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public SetPresenterFactory(
      a_2<SetModel> modelProvider,
      a_2<SetView> viewProvider,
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
   * Each call builds a new SetPresenter and calls get() once on every provider; no instance is
   * kept between calls.
   */
  @Override
  public SetPresenter get() {
    // The model provider is called before the view provider, since Java evaluates arguments left
    // to right.
    SetPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The four fields are assigned only after construction, so the SetPresenter constructor cannot
    // rely on them yet.
    SetPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPresenterInjector.injectApplication(instance, applicationProvider.get());
    SetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetPresenterFactory create(
      a_2<SetModel> modelProvider,
      a_2<SetView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SetPresenterFactory(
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
  public static SetPresenter newInstance(SetModel model, SetView view) {
    return new SetPresenter(model, view);
  }
}
