/*
 * Produces a JobDetailPresenter wired from a JobDetailModel and a JobInfoView. get() passes the
 * model and view from their providers to newInstance, then has JobDetailPresenterInjector set the
 * error handler, Application, image loader and app manager on the resulting object. The factory
 * keeps only its six providers, so separate calls share nothing but what those providers return.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.JobDetailModel;
import com.obvotix.midou.contract.JobInfoView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.JobDetailPresenter
 */
public final class JobDetailPresenterFactory
    implements Factory<JobDetailPresenter> {
  /**
   * Providers are held instead of values; each is consulted once per get() call, never when the
   * factory is built.
   */
  private final Provider<JobDetailModel> modelProvider;

  private final Provider<JobInfoView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JobDetailPresenterFactory(
      Provider<JobDetailModel> modelProvider,
      Provider<JobInfoView> viewProvider,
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
   * Builds a separate JobDetailPresenter each time. Because the four field writes come after the
   * constructor, the constructor cannot use those dependencies from this factory.
   */
  @Override
  public JobDetailPresenter get() {
    JobDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Field injection follows a fixed order: error handler, Application, image loader, app
    // manager.
    JobDetailPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JobDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JobDetailPresenterFactory create(
      Provider<JobDetailModel> modelProvider,
      Provider<JobInfoView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JobDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Takes the model and view as already-resolved values and performs no field injection, leaving
   * the four framework fields for the caller to set through JobDetailPresenterInjector.
   */
  public static JobDetailPresenter newInstance(JobDetailModel model, JobInfoView view) {
    return new JobDetailPresenter(model, view);
  }
}
