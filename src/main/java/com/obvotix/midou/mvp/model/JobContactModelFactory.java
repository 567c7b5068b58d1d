/*
 * Builds JobContactModel objects for injection. get() asks the repository provider for a manager,
 * passes it to the constructor through newInstance, and then fills Gson and Application through
 * JobContactModelMembersInjector. The three providers are fixed at construction and called once
 * each per get(), so whether a value is shared across models depends on those providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new JobContactModel, then field-injects Gson and Application.
 * The repository provider is typed by bound because DaggerJobContactComponent hands it the
 * app component's h().
 */
public final class JobContactModelFactory implements Factory<JobContactModel> {
  /**
   * The bound lets a provider of any IRepositoryManager subtype be supplied, and its result is
   * passed to newInstance as a plain IRepositoryManager.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JobContactModelFactory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobContactModel get() {
    // The constructor receives only the manager. The gson and application fields are written
    // afterwards, so they are not yet set while the constructor runs.
    JobContactModel instance = newInstance(repositoryManagerProvider.get());
    JobContactModelMembersInjector.injectGson(instance, gsonProvider.get());
    JobContactModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JobContactModelFactory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JobContactModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without providers, so its Gson and Application stay unset unless the injector
   * setters are applied afterwards.
   */
  public static JobContactModel newInstance(IRepositoryManager repositoryManager) {
    return new JobContactModel(repositoryManager);
  }
}
