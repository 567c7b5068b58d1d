/*
 * Supplies AccountAppealModel objects through Dagger's Factory interface. get() reads the
 * repository manager provider, constructs the model with that value, then injects Gson and
 * Application through AccountAppealModelMembersInjector, so each call returns a new object. The
 * static create mirrors the factory constructor, and newInstance skips field injection entirely.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountAppealModelFactory implements Factory<AccountAppealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountAppealModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAppealModel get() {
    // Order matters here: construction comes first, then the two field writes. The model's
    // constructor therefore cannot use gson or application, which are still null at that point.
    AccountAppealModel instance = newInstance(repositoryManagerProvider.get());
    AccountAppealModelMembersInjector.injectGson(instance, gsonProvider.get());
    AccountAppealModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountAppealModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountAppealModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountAppealModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountAppealModel(repositoryManager);
  }
}
