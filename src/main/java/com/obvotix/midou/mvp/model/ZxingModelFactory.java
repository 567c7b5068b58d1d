/*
 * Builds ZxingModel objects for injection. get() takes a manager from the repository provider,
 * passes it to the constructor through newInstance, and then injects Gson and Application through
 * ZxingModelMembersInjector. The providers are asked again on each get(), so sharing between
 * models is decided by them. create() builds the same factory as the constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new ZxingModel, then field-injects Gson and Application.
 */
public final class ZxingModelFactory implements Factory<ZxingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZxingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZxingModel get() {
    // Construction comes before injection, so ZxingModel's constructor sees neither gson nor
    // application.
    ZxingModel instance = newInstance(repositoryManagerProvider.get());
    ZxingModelMembersInjector.injectGson(instance, gsonProvider.get());
    ZxingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ZxingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZxingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static construction from a manager alone; Gson and Application are missing until they are
   * injected.
   */
  public static ZxingModel newInstance(IRepositoryManager repositoryManager) {
    return new ZxingModel(repositoryManager);
  }
}
