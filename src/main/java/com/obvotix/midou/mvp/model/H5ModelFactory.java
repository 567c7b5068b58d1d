/*
 * Turns three providers into H5Model objects. create only stores the providers. get() takes the
 * repository manager for the constructor, then sets Gson and Application through
 * H5ModelMembersInjector. Nothing is cached, so each get() returns a new instance.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new H5Model, then field-injects Gson and Application.
 */
public final class H5ModelFactory implements Factory<H5Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public H5ModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public H5Model get() {
    // The constructor runs first, so H5Model's Gson and Application fields are null during it.
    H5Model instance = newInstance(repositoryManagerProvider.get());
    H5ModelMembersInjector.injectGson(instance, gsonProvider.get());
    H5ModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, so none of them runs until get().
   */
  public static H5ModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new H5ModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so a caller using it alone gets a model with both injected fields
   * unset.
   */
  public static H5Model newInstance(IRepositoryManager repositoryManager) {
    return new H5Model(repositoryManager);
  }
}
