/*
 * Assembles the presenter for AccountAppealActivity. The Builder collects an AppealView and the
 * shared AppComponent, build checks both, and initialize turns each AppComponent accessor into a
 * Provider before chaining them into the model and presenter providers. inject then takes the
 * presenter and hands it to the activity through PresenterBinder. Calls must come in that order:
 * builder setters, then build, then inject.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.AppealModel;
import com.obvotix.midou.contract.AppealView;
import com.obvotix.midou.mvp.model.AccountAppealModelFactory;
import com.obvotix.midou.mvp.presenter.AccountAppealPresenter;
import com.obvotix.midou.mvp.presenter.AccountAppealPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.AccountAppealActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one AccountAppealActivity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerAccountAppealComponent implements AccountAppealComponent {
  /**
   * Filled last in initialize. The first get runs the presenter factory, which pulls the model and
   * the remaining providers; every later get returns that cached presenter.
   */
  private Provider<AccountAppealPresenter> presenterProvider;

  private Provider<AppealModel> modelProvider;

  /**
   * Unlike the model and presenter, the providers backed by AppComponent cache nothing, so each
   * get calls the matching accessor again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * get always returns the view handed to the Builder, so the presenter sees exactly the object
   * the caller supplied.
   */
  private Provider<AppealView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerAccountAppealComponent(AppComponent appComponent, AppealView module) {
    initialize(appComponent, module);
  }

  public static AccountAppealComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final AppealView module) {
    // The accessor runs only when get is called, not during initialize. A null result throws
    // NullPointerException with this message instead of reaching the model.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                component.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory makes the model class; the presenter takes it as its contract.
    this.modelProvider =
        DoubleCheck.provider((Provider) AccountAppealModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wrapping the view lets the presenter factory take it as a Provider, like every other input.
    this.moduleInstance = InstanceFactory.create(module);

    // The error handler, image loader and app manager feed only the presenter, while the
    // application provider goes to both the model and the presenter.
    this.errorHandlerProvider =
        new Provider<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                component.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                component.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory receives the field values as they stand at this call. Moving it above the model
    // or the other assignments would hand it nulls, which would fail on the first get.
    this.presenterProvider =
        DoubleCheck.provider(AccountAppealPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AccountAppealActivity activity) {
    injectAccountAppealActivity(activity);
  }

  private AccountAppealActivity injectAccountAppealActivity(AccountAppealActivity instance) {
    // The first call builds the presenter and, through it, the model, which triggers the
    // repository manager, Gson and application lookups. A second activity injected through this
    // component gets that same presenter.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements AccountAppealComponent.Builder {
    private AppealView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public AccountAppealComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, AppealView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every successful build creates a fresh component, so two builds yield two separate
      // presenter and model pairs.
      return new DaggerAccountAppealComponent(appComponent, module);
    }

    @Override
    public Builder activity(AppealView module) {
      // A null view is refused here with NullPointerException, before build runs. Calling the
      // setter again replaces the earlier view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the view setter, and the last AppComponent set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
