package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.contract.MessageInfoModel;
import com.obvotix.midou.contract.MessageInfoView;

import c.b.b_2;
import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MessageDetailPresenter from MessageInfoModel and MessageInfoView. The other four members
 * are assigned through MessageDetailMembersInjector, whose methods are named set* rather than
 * inject*.
 */
public final class MessageDetailPresenterFactory implements b_2<MessageDetailPresenter> {
  private final a_2<MessageInfoModel> modelProvider;

  private final a_2<MessageInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MessageDetailPresenterFactory(a_2<MessageInfoModel> modelProvider,
      a_2<MessageInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // One new presenter per call; model and view are read from their providers first.
    MessageDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These run after construction, so the constructor cannot use the error handler, application,
    // image loader or app manager.
    MessageDetailMembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    MessageDetailMembersInjector.setApplication(instance, applicationProvider.get());
    MessageDetailMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MessageDetailMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; no provider is read until get().
   */
  public static MessageDetailPresenterFactory create(a_2<MessageInfoModel> modelProvider,
      a_2<MessageInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MessageDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessageDetailPresenter newInstance(MessageInfoModel model,
      MessageInfoView view) {
    return new MessageDetailPresenter(model, view);
  }
}
