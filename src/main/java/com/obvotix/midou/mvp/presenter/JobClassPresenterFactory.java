package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import c.b.b_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.JobRecommendModel;
import com.obvotix.midou.contract.JobHistoryView;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.JobClassPresenter
 */
public final class JobClassPresenterFactory
    implements b_2<JobClassPresenter> {
  private final a_2<JobRecommendModel> modelProvider;

  private final a_2<JobHistoryView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public JobClassPresenterFactory(
      a_2<JobRecommendModel> modelProvider,
      a_2<JobHistoryView> viewProvider,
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
   * Each call builds a new JobClassPresenter and calls get() once on every provider; this factory
   * holds no instance between calls.
   */
  @Override
  public JobClassPresenter get() {
    JobClassPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the JobClassPresenter
    // constructor still sees them unset.
    JobClassPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JobClassPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobClassPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobClassPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored and are not called until get().
   */
  public static JobClassPresenterFactory create(
      a_2<JobRecommendModel> modelProvider,
      a_2<JobHistoryView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new JobClassPresenterFactory(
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
  public static JobClassPresenter newInstance(JobRecommendModel model,
      JobHistoryView view) {
    return new JobClassPresenter(model, view);
  }
}
