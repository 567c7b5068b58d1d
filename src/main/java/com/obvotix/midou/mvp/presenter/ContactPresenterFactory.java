/*
 * Lets Dagger obtain a new ContactPresenter on every get() call, drawing the contact-list model,
 * the view and four framework objects from stored providers. The providers are asked in a fixed
 * order: model, view, error handler, Application, ImageLoader, AppManager. No presenter is
 * retained between calls, and any exception from a provider escapes get() without a presenter
 * being returned.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.ContactListModel;
import com.obvotix.midou.contract.ContactListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces ContactPresenter from ContactListModel and a ContactListView; the four remaining members
 * are assigned afterwards via ContactPresenterInjector.
 */
public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  /**
   * The final provider fields are the only state; they are set once in the constructor and read on
   * each get().
   */
  private final Provider<ContactListModel> modelProvider;

  private final Provider<ContactListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContactPresenterFactory(Provider<ContactListModel> modelProvider,
      Provider<ContactListView> viewProvider,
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
  public ContactPresenter get() {
    // Because construction happens first, the members injected below are not yet present while the
    // ContactPresenter constructor runs.
    ContactPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    ContactPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ContactPresenterInjector.injectApplication(instance, applicationProvider.get());
    ContactPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ContactPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that forwards the six providers unchanged to the constructor.
   */
  public static ContactPresenterFactory create(Provider<ContactListModel> modelProvider,
      Provider<ContactListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds without injection; a ContactPresenter made here does not receive the four values that
   * get() adds.
   */
  public static ContactPresenter newInstance(ContactListModel model, ContactListView view) {
    return new ContactPresenter(model, view);
  }
}
