/*
 * Builds MineModel objects for injection. get() obtains a repository manager, constructs the model
 * with it through newInstance, and then sets Gson and Application through
 * MineModelMembersInjector. The three providers are stored once and called on each get(), so each
 * model may or may not share those objects, depending on the providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new MineModel, then field-injects Gson and Application.
 * The repository provider is typed by bound because DaggerMineComponent hands it the
 * app component's h().
 */
public final class MineModelFactory implements Factory<MineModel> {
  /**
   * The bound admits providers of any IRepositoryManager subtype, and the value they give is
   * passed on as an IRepositoryManager.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // The constructor runs before injection, so MineModel's constructor sees neither gson nor
    // application.
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineModelFactory create(
      Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a model can be built with only a manager; Gson and Application are absent until
   * they are injected.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
