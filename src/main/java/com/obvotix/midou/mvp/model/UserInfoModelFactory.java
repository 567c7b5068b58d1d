/*
 * Builds UserInfoModel objects for injection. get() asks the repository provider for a manager,
 * constructs the model through newInstance, and then fills Gson and Application through
 * UserInfoModelMembersInjector. Each get() calls all three providers again, so whether models
 * share these objects depends on the providers. create() and the public constructor give the same
 * factory.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new UserInfoModel, then field-injects Gson and Application.
 */
public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoModel get() {
    // Field injection follows construction, so the UserInfoModel constructor cannot see gson or
    // application.
    UserInfoModel instance = newInstance(repositoryManagerProvider.get());
    UserInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a manager alone, without Gson or Application until the injector setters
   * run.
   */
  public static UserInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new UserInfoModel(repositoryManager);
  }
}
