/*
 * Produces CollectModel objects for Dagger. get() first constructs a model around the repository
 * manager from its provider, then sets the Gson and Application fields using
 * CollectModelMembersInjector and returns the result. No instance is cached, so every call yields
 * a new one. create and newInstance are static shortcuts to the factory constructor and the model
 * constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectModelFactory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectModel get() {
    // Field injection follows construction, so CollectModel's constructor sees both fields unset.
    CollectModel instance = newInstance(repositoryManagerProvider.get());
    CollectModelMembersInjector.injectGson(instance, gsonProvider.get());
    CollectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CollectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CollectModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
