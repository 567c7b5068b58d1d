/*
 * Turns three providers into FeedbackModel instances for a component graph. create only stores the
 * providers. get() takes a repository manager for the constructor, then sets Gson and Application
 * through FeedbackModelMembersInjector. Nothing is cached here, so a shared instance needs a
 * wrapper such as DoubleCheck, which the Zxing component uses around its model factory.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new FeedbackModel, then field-injects Gson and Application.
 */
public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    // The constructor runs before field injection, so gson and application are still null inside
    // it.
    FeedbackModel instance = newInstance(repositoryManagerProvider.get());
    FeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers are only stored, and none of them is called until
   * get().
   */
  public static FeedbackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection, so a caller using it alone must set both fields.
   */
  public static FeedbackModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedbackModel(repositoryManager);
  }
}
