/*
 * Hands Dagger a fresh JobListPresenter each time get() is called. The six providers are the
 * factory's whole state. get() resolves them in argument and statement order, constructs the
 * presenter and then completes it, returning it only after all four injector calls succeed. The
 * static create and newInstance methods offer the same construction without an existing factory.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.JobListModel;
import com.obvotix.midou.contract.JobListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles JobListPresenter. JobListModel and JobListView go through the constructor, and the
 * remaining four members go through JobListPresenterInjector.
 */
public final class JobListPresenterFactory implements Factory<JobListPresenter> {
  /**
   * Held until get(); the factory never calls a provider outside that method.
   */
  private final Provider<JobListModel> modelProvider;

  private final Provider<JobListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JobListPresenterFactory(Provider<JobListModel> modelProvider,
      Provider<JobListView> viewProvider,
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
  public JobListPresenter get() {
    // If the model or view provider throws, nothing is constructed and the exception leaves get()
    // unchanged.
    JobListPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // Member injection follows construction, so values passed here are unavailable inside the
    // JobListPresenter constructor.
    JobListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JobListPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to new JobListPresenterFactory with the same six providers.
   */
  public static JobListPresenterFactory create(Provider<JobListModel> modelProvider,
      Provider<JobListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JobListPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor call only; the four members handled by JobListPresenterInjector are not set.
   */
  public static JobListPresenter newInstance(JobListModel model, JobListView view) {
    return new JobListPresenter(model, view);
  }
}
