/*
 * Builds JobInfoModel instances for the dependency graph. Each get() call reads the repository
 * manager provider, constructs a model with that value, then fills its Gson and Application
 * through JobInfoModelMembersInjector. No model is stored, so each call gives a new one. The
 * static create and newInstance methods reach the factory and model constructors directly.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JobInfoModelFactory implements Factory<JobInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JobInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobInfoModel get() {
    // Constructor injection runs first, and the two member writes come after it, so the
    // constructor cannot use those values.
    JobInfoModel instance = newInstance(repositoryManagerProvider.get());
    JobInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    JobInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JobInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JobInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JobInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new JobInfoModel(repositoryManager);
  }
}
