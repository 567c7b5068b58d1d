package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import c.b.b_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.ContactModel2;
import com.obvotix.midou.contract.JobContactView;
import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory class of com.obvotix.midou.mvp.presenter.JobContactPresenter
 */
public final class JobContactPresenterFactory
    implements b_2<JobContactPresenter> {
  private final a_2<ContactModel2> modelProvider;

  private final a_2<JobContactView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public JobContactPresenterFactory(
      a_2<ContactModel2> modelProvider,
      a_2<JobContactView> viewProvider,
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
   * Each call builds a new JobContactPresenter and calls get() once on every provider; this
   * factory holds no instance between calls.
   */
  @Override
  public JobContactPresenter get() {
    JobContactPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the JobContactPresenter
    // constructor still sees them unset.
    JobContactPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JobContactPresenterInjector.injectApplication(instance, applicationProvider.get());
    JobContactPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JobContactPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored and are not called until get().
   */
  public static JobContactPresenterFactory create(
      a_2<ContactModel2> modelProvider,
      a_2<JobContactView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new JobContactPresenterFactory(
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
  public static JobContactPresenter newInstance(ContactModel2 model, JobContactView view) {
    return new JobContactPresenter(model, view);
  }
}
