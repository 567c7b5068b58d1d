/*
 * Creates ContactModel instances by combining constructor injection and field injection. Inside
 * get(), the repository manager provider feeds the constructor, and ContactModelMembersInjector
 * then receives the Gson and Application values. The finished object is returned and nothing is
 * kept, so repeated calls give distinct models. Static create and newInstance expose the two
 * constructors.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactModelFactory implements Factory<ContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactModel get() {
    ContactModel instance = newInstance(repositoryManagerProvider.get());
    ContactModelMembersInjector.injectGson(instance, gsonProvider.get());
    ContactModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ContactModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager is passed here, so a model built this way lacks gson and
   * application until they are injected.
   */
  public static ContactModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactModel(repositoryManager);
  }
}
