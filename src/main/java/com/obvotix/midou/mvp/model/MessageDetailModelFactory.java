/*
 * Builds MessageDetailModel objects for Dagger from three stored providers. Inside get(), the
 * repository manager value goes to the model's constructor. MessageDetailModelMembersInjector then
 * writes the Gson and Application values into the new object, which is returned without being
 * cached. create builds the factory statically, and newInstance gives a model with constructor
 * injection only.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageDetailModelFactory implements Factory<MessageDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageDetailModel get() {
    // The steps run in a fixed order, construct then inject, so gson and application are still
    // null while the MessageDetailModel constructor executes.
    MessageDetailModel instance = newInstance(repositoryManagerProvider.get());
    MessageDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MessageDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageDetailModel(repositoryManager);
  }
}
