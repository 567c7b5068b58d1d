/*
 * Produces JobListModel objects through Dagger's Factory contract. get() builds the model from the
 * repository manager, then hands it to JobListModelMembersInjector for its Gson and Application
 * before returning it. Nothing is reused between calls. create is a static route to this factory,
 * and newInstance returns a model with only its constructor argument applied.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JobListModelFactory implements Factory<JobListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JobListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobListModel get() {
    // Because fields are set after construction, gson and application are null while
    // JobListModel's constructor runs. They become available only once both injector calls below
    // have finished.
    JobListModel instance = newInstance(repositoryManagerProvider.get());
    JobListModelMembersInjector.injectGson(instance, gsonProvider.get());
    JobListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JobListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JobListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JobListModel newInstance(IRepositoryManager repositoryManager) {
    return new JobListModel(repositoryManager);
  }
}
