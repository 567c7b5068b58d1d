/*
 * Assembles a JobContactPresenter through constructor and field injection. get() takes a
 * JobContactModel and JobContactView from their providers and passes them to newInstance, then
 * JobContactPresenterInjector sets the error handler, Application, image loader and app manager on
 * the result. The six providers are the factory's only state, and no built presenter is kept
 * between calls.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.JobContactModel;
import com.obvotix.midou.contract.JobContactView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.JobContactPresenter
 */
public final class JobContactPresenterFactory
    implements Factory<JobContactPresenter> {
  /**
   * Holding providers defers every lookup to get(), which asks each provider exactly once per
   * call.
   */
  private final Provider<JobContactModel> modelProvider;

  private final Provider<JobContactView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JobContactPresenterFactory(
      Provider<JobContactModel> modelProvider,
      Provider<JobContactView> viewProvider,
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
   * Returns a new JobContactPresenter on every call. Field injection happens after construction,
   * so the presenter's constructor runs before the four injected fields are set by this factory.
   */
  @Override
  public JobContactPresenter get() {
    JobContactPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The four writes always happen in this order: error handler, Application, image loader, app
    // manager.
    JobContactPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JobContactPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobContactPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobContactPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JobContactPresenterFactory create(
      Provider<JobContactModel> modelProvider,
      Provider<JobContactView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JobContactPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only runs the constructor with the given model and view. A presenter made this way gets none
   * of the four injected fields until the JobContactPresenterInjector methods are called on it.
   */
  public static JobContactPresenter newInstance(JobContactModel model, JobContactView view) {
    return new JobContactPresenter(model, view);
  }
}
