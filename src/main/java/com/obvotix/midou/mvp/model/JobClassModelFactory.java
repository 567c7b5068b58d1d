/*
 * Builds JobClassModel objects for injection. get() takes a repository manager from its provider
 * and passes it to the constructor through newInstance. It then writes Gson and Application into
 * the new model through JobClassModelMembersInjector. The providers are kept for the factory's
 * life and queried afresh on each get(), so sharing between models is up to them.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new JobClassModel, then field-injects Gson and Application.
 * The repository provider is typed by bound because DaggerJobClassComponent hands it the
 * app component's h().
 */
public final class JobClassModelFactory implements Factory<JobClassModel> {
  /**
   * The bound accepts a provider of any IRepositoryManager subtype. Its get() result is still
   * usable as the IRepositoryManager that newInstance takes.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JobClassModelFactory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobClassModel get() {
    // Construction comes first and field injection second, so JobClassModel's constructor cannot
    // rely on gson or application.
    JobClassModel instance = newInstance(repositoryManagerProvider.get());
    JobClassModelMembersInjector.injectGson(instance, gsonProvider.get());
    JobClassModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JobClassModelFactory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JobClassModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static and independent of the providers, so a caller can build the model directly; such a
   * model lacks Gson and Application until they are injected.
   */
  public static JobClassModel newInstance(IRepositoryManager repositoryManager) {
    return new JobClassModel(repositoryManager);
  }
}
