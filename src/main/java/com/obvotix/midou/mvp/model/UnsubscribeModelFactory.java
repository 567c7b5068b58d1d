/*
 * Builds UnsubscribeModel objects for injection. get() takes a repository manager from its
 * provider and constructs the model with it through newInstance. It then injects Gson and
 * Application through UnsubscribeModelMembersInjector. The three providers are held for the
 * factory's life and called on every get(), so sharing between models depends on what they return.
 * create() is equivalent to the public constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new UnsubscribeModel, then field-injects Gson and Application.
 */
public final class UnsubscribeModelFactory implements Factory<UnsubscribeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UnsubscribeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnsubscribeModel get() {
    // The constructor finishes before the two fields are injected, so UnsubscribeModel's
    // constructor cannot rely on gson or application.
    UnsubscribeModel instance = newInstance(repositoryManagerProvider.get());
    UnsubscribeModelMembersInjector.injectGson(instance, gsonProvider.get());
    UnsubscribeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UnsubscribeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UnsubscribeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a model can be built from a manager alone; it has no Gson or Application until the
   * injector's setters are applied.
   */
  public static UnsubscribeModel newInstance(IRepositoryManager repositoryManager) {
    return new UnsubscribeModel(repositoryManager);
  }
}
