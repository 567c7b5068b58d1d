/*
 * Turns three providers into FlashModel objects. create only stores the providers. get() takes the
 * repository manager for the constructor, then sets Gson and Application through
 * FlashModelMembersInjector. Each get() call builds a separate instance.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new FlashModel, then field-injects Gson and Application.
 */
public final class FlashModelFactory implements Factory<FlashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlashModel get() {
    // Field injection comes after the constructor, so FlashModel's constructor sees null gson and
    // application.
    FlashModel instance = newInstance(repositoryManagerProvider.get());
    FlashModelMembersInjector.injectGson(instance, gsonProvider.get());
    FlashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Calls no provider; that waits until get(), so this can run before the values exist.
   */
  public static FlashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model whose injected fields are still unset.
   */
  public static FlashModel newInstance(IRepositoryManager repositoryManager) {
    return new FlashModel(repositoryManager);
  }
}
