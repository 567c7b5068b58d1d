/*
 * Builds AreaSelectModel values on demand from three providers stored at construction. In get(),
 * the repository manager goes to the model's constructor, and AreaSelectModelMembersInjector
 * writes Gson and Application afterwards. Each call to get() constructs a separate model. create
 * offers a static way to build the factory, and newInstance builds a model without the injected
 * fields.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AreaSelectModelFactory implements Factory<AreaSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AreaSelectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AreaSelectModel get() {
    AreaSelectModel instance = newInstance(repositoryManagerProvider.get());
    AreaSelectModelMembersInjector.injectGson(instance, gsonProvider.get());
    AreaSelectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AreaSelectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AreaSelectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A model built by this method alone keeps gson and application null until the injector methods
   * are called on it.
   */
  public static AreaSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new AreaSelectModel(repositoryManager);
  }
}
