/*
 * Supplies CooperationModel objects to Dagger. The factory keeps providers for the repository
 * manager, Gson and Application. get() passes the first to the model's constructor and the other
 * two to CooperationModelMembersInjector, in that order, and returns a newly made model each time.
 * create builds the factory statically, while newInstance builds a model without the injected
 * fields.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CooperationModelFactory implements Factory<CooperationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CooperationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CooperationModel get() {
    // Because the model is built before injection, its constructor never sees gson or application;
    // both are set only afterwards.
    CooperationModel instance = newInstance(repositoryManagerProvider.get());
    CooperationModelMembersInjector.injectGson(instance, gsonProvider.get());
    CooperationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CooperationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CooperationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CooperationModel newInstance(IRepositoryManager repositoryManager) {
    return new CooperationModel(repositoryManager);
  }
}
