/*
 * Supplies the MessageModel defined alongside it. get() builds the model, then
 * MessageModelMembersInjector sets its Gson and Application fields, and the new object is
 * returned. Nothing is cached between calls. create and newInstance give static access to the
 * factory and model constructors.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageModelFactory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    // The repository manager must reach the constructor because MessageModel hands it to BaseModel
    // and later uses it to obtain ApiService. Gson and Application arrive only afterwards.
    MessageModel instance = newInstance(repositoryManagerProvider.get());
    MessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageModel(repositoryManager);
  }
}
