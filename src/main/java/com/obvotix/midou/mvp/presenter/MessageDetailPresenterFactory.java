/*
 * Supplies MessageDetailPresenter instances to Dagger. get() builds the presenter from a
 * MessageInfoModel and a MessageInfoView. It then passes the instance, together with the error
 * handler, Application, ImageLoader and AppManager, to four static setters on
 * MessageDetailMembersInjector. Each call constructs a new presenter, and the factory retains only
 * its providers.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.MessageInfoModel;
import com.obvotix.midou.contract.MessageInfoView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenterFactory implements Factory<MessageDetailPresenter> {
  private final Provider<MessageInfoModel> modelProvider;

  private final Provider<MessageInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without resolving them; get() is the only method that queries them.
   */
  public MessageDetailPresenterFactory(Provider<MessageInfoModel> modelProvider,
      Provider<MessageInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // The model is requested before the view, and a throw from either provider stops get() before
    // any setter runs.
    MessageDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run after the constructor has returned, so the MessageDetailPresenter
    // constructor cannot use the values given here.
    MessageDetailMembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    MessageDetailMembersInjector.setApplication(instance, applicationProvider.get());
    MessageDetailMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MessageDetailMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MessageDetailPresenterFactory create(Provider<MessageInfoModel> modelProvider,
      Provider<MessageInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without calling any MessageDetailMembersInjector setter.
   */
  public static MessageDetailPresenter newInstance(MessageInfoModel model,
      MessageInfoView view) {
    return new MessageDetailPresenter(model, view);
  }
}
