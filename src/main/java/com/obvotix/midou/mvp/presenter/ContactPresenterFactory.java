package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.ContactListModel;
import com.obvotix.midou.contract.JobSearchView;

import c.b.b_2;
import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces ContactPresenter from ContactListModel and a JobSearchView; the four remaining members
 * are assigned afterwards via ContactPresenterInjector.
 */
public final class ContactPresenterFactory implements b_2<ContactPresenter> {
  private final a_2<ContactListModel> modelProvider;

  private final a_2<JobSearchView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Keeps the providers as given; reading them is deferred to get().
   */
  public ContactPresenterFactory(a_2<ContactListModel> modelProvider,
      a_2<JobSearchView> viewProvider,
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
  public ContactPresenter get() {
    // Each call constructs a separate presenter after asking the model provider, then the view
    // provider.
    ContactPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // Set only once construction has finished, so the constructor runs without these four values.
    ContactPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ContactPresenterInjector.injectApplication(instance, applicationProvider.get());
    ContactPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ContactPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ContactPresenterFactory create(a_2<ContactListModel> modelProvider,
      a_2<JobSearchView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ContactPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses injection: the result lacks the four fields until a caller sets them.
   */
  public static ContactPresenter newInstance(ContactListModel model, JobSearchView view) {
    return new ContactPresenter(model, view);
  }
}
