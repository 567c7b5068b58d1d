/*
 * Builds SearchModel objects for injection. get() takes a repository manager, constructs the model
 * with it through newInstance, and then writes Gson and Application through
 * SearchModelMembersInjector. The providers are kept for the factory's life and asked again on
 * each get(), so sharing between models is decided by them. create() builds the same factory as
 * the constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new SearchModel, then field-injects Gson and Application.
 */
public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // Construction precedes field injection, so SearchModel's constructor never sees the injected
    // gson or application.
    SearchModel instance = newInstance(repositoryManagerProvider.get());
    SearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static construction from a manager alone; the model lacks Gson and Application until they are
   * injected.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
