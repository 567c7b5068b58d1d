package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import c.b.b_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.JobAppliedView;
import com.obvotix.midou.contract.JobSearchModel;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.HomePresenter
 */
public final class HomePresenterFactory
    implements b_2<HomePresenter> {
  private final a_2<JobSearchModel> modelProvider;

  private final a_2<JobAppliedView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public HomePresenterFactory(
      a_2<JobSearchModel> modelProvider,
      a_2<JobAppliedView> viewProvider,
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
   * Each call builds a new HomePresenter and calls get() once on every provider; this factory
   * keeps no instance between calls.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These four fields are set only after the constructor returns, so the HomePresenter
    // constructor still sees them unset.
    HomePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored here and are not called until get().
   */
  public static HomePresenterFactory create(
      a_2<JobSearchModel> modelProvider,
      a_2<JobAppliedView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Passes only the constructor arguments; a caller using this directly must set the four injected
   * fields itself.
   */
  public static HomePresenter newInstance(JobSearchModel model, JobAppliedView view) {
    return new HomePresenter(model, view);
  }
}
