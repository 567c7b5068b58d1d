/*
 * Builds PhoneAttrModel objects for injection. get() takes a repository manager from its provider,
 * passes it to the constructor through newInstance, and then fills Gson and Application through
 * PhoneAttrModelMembersInjector. Every get() asks all three providers again, so whether models
 * share these objects depends on the providers. create() is equivalent to calling the constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new PhoneAttrModel, then field-injects Gson and Application.
 */
public final class PhoneAttrModelFactory implements Factory<PhoneAttrModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneAttrModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneAttrModel get() {
    // The model is constructed before its fields are written, so its constructor cannot use gson
    // or application.
    PhoneAttrModel instance = newInstance(repositoryManagerProvider.get());
    PhoneAttrModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneAttrModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneAttrModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneAttrModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a PhoneAttrModel be built from a manager alone, without Gson or Application until the
   * injector setters run.
   */
  public static PhoneAttrModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneAttrModel(repositoryManager);
  }
}
