/*
 * Creates a JobClassPresenter for the injection graph in two stages. get() first builds the object
 * from a JobClassModel and JobClassView taken from their providers, then hands it to
 * JobClassPresenterInjector together with the error handler, Application, image loader and app
 * manager, which are assigned straight onto its fields. Apart from the six providers it keeps no
 * state, so each call stands alone.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.JobClassModel;
import com.obvotix.midou.contract.JobClassView;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.JobClassPresenter
 */
public final class JobClassPresenterFactory
    implements Factory<JobClassPresenter> {
  /**
   * Only the providers are kept, and each is asked for a value once per get() call and never at
   * construction.
   */
  private final Provider<JobClassModel> modelProvider;

  private final Provider<JobClassView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JobClassPresenterFactory(
      Provider<JobClassModel> modelProvider,
      Provider<JobClassView> viewProvider,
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
   * Every call returns a fresh presenter. The constructor runs before any field injection, so code
   * in it cannot rely on the error handler, Application, image loader or app manager.
   */
  @Override
  public JobClassPresenter get() {
    JobClassPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These assignments follow a fixed order: error handler, Application, image loader, then app
    // manager.
    JobClassPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JobClassPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobClassPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobClassPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JobClassPresenterFactory create(
      Provider<JobClassModel> modelProvider,
      Provider<JobClassView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JobClassPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls only the two-argument constructor, so an object made here lacks the four injected fields
   * unless the JobClassPresenterInjector methods are applied afterwards, as get() does.
   */
  public static JobClassPresenter newInstance(JobClassModel model,
      JobClassView view) {
    return new JobClassPresenter(model, view);
  }
}
