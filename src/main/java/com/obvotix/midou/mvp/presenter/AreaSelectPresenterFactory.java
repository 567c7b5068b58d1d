package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.common.contract.AreaSelectModel;
import com.obvotix.midou.common.contract.AreaSelectView;

import c.b.b_2;
import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AreaSelectPresenter, whose model and view types come from the common contract package;
 * four members are injected after construction.
 */
public final class AreaSelectPresenterFactory implements b_2<AreaSelectPresenter> {
  private final a_2<AreaSelectModel> modelProvider;

  private final a_2<AreaSelectView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Holds the six providers unchanged; fetching waits for get().
   */
  public AreaSelectPresenterFactory(a_2<AreaSelectModel> modelProvider,
      a_2<AreaSelectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AreaSelectPresenter get() {
    // Every get() asks the providers again and returns a new presenter rather than a shared one.
    AreaSelectPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // These assignments follow construction, so any use of the four fields inside the constructor
    // would see them unset.
    AreaSelectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AreaSelectPresenterInjector.injectApplication(instance, applicationProvider.get());
    AreaSelectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AreaSelectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AreaSelectPresenterFactory create(a_2<AreaSelectModel> modelProvider,
      a_2<AreaSelectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new AreaSelectPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AreaSelectPresenter newInstance(AreaSelectModel model, AreaSelectView view) {
    return new AreaSelectPresenter(model, view);
  }
}
