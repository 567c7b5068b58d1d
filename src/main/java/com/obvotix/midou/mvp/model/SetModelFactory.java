/*
 * Builds SetModel objects for injection. get() obtains a manager from the repository provider,
 * passes it to the constructor through newInstance, and then fills Gson and Application through
 * SetModelMembersInjector. All three providers are queried again on every get(), so whether a
 * value is shared across models is up to them.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new SetModel, then field-injects Gson and Application.
 */
public final class SetModelFactory implements Factory<SetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetModel get() {
    // The manager goes into the constructor, and the fields are injected only afterwards, so the
    // constructor cannot read gson or application.
    SetModel instance = newInstance(repositoryManagerProvider.get());
    SetModelMembersInjector.injectGson(instance, gsonProvider.get());
    SetModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a SetModel without providers; Gson and Application stay unset until injected.
   */
  public static SetModel newInstance(IRepositoryManager repositoryManager) {
    return new SetModel(repositoryManager);
  }
}
