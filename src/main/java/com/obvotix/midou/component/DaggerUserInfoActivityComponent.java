/*
 * Wires the user-info screen. A Builder takes a StatusView, through its userInfoModule setter, and
 * an AppComponent, and build() demands both. initialize links the AppComponent accessors to a
 * cached UploadModel made by UserInfoModelFactory, then to a cached UserInfoPresenter. inject gets
 * the presenter and passes it, with the activity, to PresenterBinder.setPresenter. DoubleCheck
 * asks its factory only on the first get, so both objects are made during inject.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.StatusView;
import com.obvotix.midou.contract.UploadModel;
import com.obvotix.midou.mvp.model.UserInfoModelFactory;
import com.obvotix.midou.mvp.presenter.UserInfoPresenter;
import com.obvotix.midou.mvp.presenter.UserInfoPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.UserInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one UserInfoActivity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerUserInfoActivityComponent implements UserInfoActivityComponent {
  /**
   * Only injectUserInfoActivity reads this. The presenter is created on the first get and reused
   * after that.
   */
  private Provider<UserInfoPresenter> presenterProvider;

  /**
   * Typed as UploadModel although UserInfoModelFactory supplies it; the raw cast in initialize
   * bridges the two types.
   */
  private Provider<UploadModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wraps the one StatusView passed to userInfoModule, which the cached presenter is built with.
   */
  private Provider<StatusView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build after both checks.
   */
  private DaggerUserInfoActivityComponent(AppComponent appComponent, StatusView module) {
    initialize(appComponent, module);
  }

  public static UserInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final StatusView module) {
    // Calls the AppComponent accessor afresh on each get and caches nothing; a null return throws
    // NullPointerException with the message below.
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
        DoubleCheck.provider((Provider) UserInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Non-null here, since userInfoModule rejected null.
    this.moduleInstance = InstanceFactory.create(module);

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

    // Must come after every other field is assigned, since create receives the fields' current
    // values and an unassigned one would be null.
    this.presenterProvider =
        DoubleCheck.provider(UserInfoPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // Each inject, for any activity, gets this one presenter, built with the StatusView from the
    // builder.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters overwrite earlier values. Each build call creates a separate component with its own
   * presenter and model.
   */
  private static final class Builder implements UserInfoActivityComponent.Builder {
    private StatusView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public UserInfoActivityComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, StatusView.class);
      // Checked after the view, so if neither setter was called the IllegalStateException names
      // StatusView.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoActivityComponent(appComponent, module);
    }

    @Override
    public Builder userInfoModule(StatusView module) {
      // Throws NullPointerException straight away on null, so the failure shows at the caller.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rule. Returning this lets userInfoModule, appComponent and build chain in any
      // order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
