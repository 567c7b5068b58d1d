package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import c.b.b_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.JobInfoModel2;
import com.obvotix.midou.contract.JobInfoView;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.JobDetailPresenter
 */
public final class JobDetailPresenterFactory
    implements b_2<JobDetailPresenter> {
  private final a_2<JobInfoModel2> modelProvider;

  private final a_2<JobInfoView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public JobDetailPresenterFactory(
      a_2<JobInfoModel2> modelProvider,
      a_2<JobInfoView> viewProvider,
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
   * Each call builds a new JobDetailPresenter and calls get() once on every provider; this factory
   * holds no instance between calls.
   */
  @Override
  public JobDetailPresenter get() {
    JobDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the JobDetailPresenter
    // constructor still sees them unset.
    JobDetailPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JobDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored and are not called until get().
   */
  public static JobDetailPresenterFactory create(
      a_2<JobInfoModel2> modelProvider,
      a_2<JobInfoView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new JobDetailPresenterFactory(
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
  public static JobDetailPresenter newInstance(JobInfoModel2 model, JobInfoView view) {
    return new JobDetailPresenter(model, view);
  }
}
