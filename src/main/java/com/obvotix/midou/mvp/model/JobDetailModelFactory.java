/*
 * Builds JobDetailModel objects for injection. get() takes a manager from the repository provider
 * and hands it to the constructor through newInstance. It then writes Gson and Application into
 * the model through JobDetailModelMembersInjector. The providers are held for the factory's life
 * and asked again on every get(), so instance sharing is decided by them, not here.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new JobDetailModel, then field-injects Gson and Application.
 * The repository provider is typed by bound because DaggerJobDetailComponent hands it the
 * app component's h().
 */
public final class JobDetailModelFactory implements Factory<JobDetailModel> {
  /**
   * Because of the bound, any provider of an IRepositoryManager subtype fits, and its get() result
   * is still accepted by newInstance.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JobDetailModelFactory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobDetailModel get() {
    // The order is fixed: the constructor gets the manager first and the fields are injected
    // afterwards, so the constructor cannot use gson or application.
    JobDetailModel instance = newInstance(repositoryManagerProvider.get());
    JobDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    JobDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JobDetailModelFactory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JobDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A static path that builds a model from a manager alone. Gson and Application are missing until
   * the injector's setters run.
   */
  public static JobDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new JobDetailModel(repositoryManager);
  }
}
