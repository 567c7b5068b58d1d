package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.CollectListModel;
import com.obvotix.midou.contract.CollectListView;

import c.b.b_2;
import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies CollectPresenter. CollectListModel and CollectListView go to the constructor, and four
 * members are set later through CollectPresenterInjector.
 */
public final class CollectPresenterFactory implements b_2<CollectPresenter> {
  private final a_2<CollectListModel> modelProvider;

  private final a_2<CollectListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched until get() is called.
   */
  public CollectPresenterFactory(a_2<CollectListModel> modelProvider,
      a_2<CollectListView> viewProvider,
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
  public CollectPresenter get() {
    // A new presenter per call, built from whatever the model and view providers return at that
    // moment.
    CollectPresenter instance =
        newInstance(
            modelProvider.get(), viewProvider.get()
            );
    // Four field assignments after construction, in this order; the constructor cannot see their
    // values.
    CollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CollectPresenterInjector.injectApplication(instance, applicationProvider.get());
    CollectPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CollectPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CollectPresenterFactory create(a_2<CollectListModel> modelProvider,
      a_2<CollectListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new CollectPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CollectPresenter newInstance(CollectListModel model, CollectListView view) {
    return new CollectPresenter(model, view);
  }
}
