/*
 * Builds the presenter and an RxPermissions instance for FlashActivity from an app-level
 * AppComponent and a PermissionView supplied at build time. Builder gathers both inputs, and
 * initialize only assembles providers, so nothing is constructed until inject runs. Inject makes
 * the presenter first, from the model (built from the repository manager, Gson and Application),
 * the view and four more app-level services. It then makes RxPermissions from the same view. The
 * presenter reaches the activity through PresenterBinder and RxPermissions through
 * FlashActivityHelper.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.AliveModel;
import com.obvotix.midou.contract.PermissionView;
import com.obvotix.midou.di.permission.ActivityRxPermissionsFactory;
import com.obvotix.midou.mvp.model.FlashModelFactory;
import com.obvotix.midou.mvp.presenter.FlashPresenter;
import com.obvotix.midou.mvp.presenter.FlashPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.FlashActivity;
import com.obvotix.midou.mvp.ui.activity.FlashActivityHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one FlashActivity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerFlashComponent implements FlashComponent {
  /**
   * Memoized; the first get(), inside inject, constructs the model too.
   */
  private Provider<FlashPresenter> presenterProvider;

  /**
   * Only the presenter factory reads this, so the model comes into being with the presenter.
   */
  private Provider<AliveModel> modelProvider;

  /**
   * The AppComponent-backed providers hold no value; each get() asks the component afresh.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Feeds both the presenter factory and the RxPermissions factory, always with the one view
   * object given to the builder.
   */
  private Provider<PermissionView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the presenter, so one RxPermissions serves every inject on this component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerFlashComponent(AppComponent appComponent, PermissionView module) {
    initialize(appComponent, module);
  }

  public static FlashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final PermissionView module) {
    // The null check happens per get(), when the model is first built, not here; a null repository
    // manager then fails with NullPointerException.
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
        DoubleCheck.provider((Provider) FlashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // module is non-null here: flashModule() rejected null and build() rejected an unset value.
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

    // Placed after every provider it captures; any of those fields still null at this point would
    // be passed into the factory as null.
    this.presenterProvider =
        DoubleCheck.provider(FlashPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Nothing else in initialize reads this, so its position after the presenter carries no
    // dependency.
    this.rxPermissionsProvider = DoubleCheck.provider(ActivityRxPermissionsFactory.create(moduleInstance));
  }

  @Override
  public void inject(FlashActivity activity) {
    injectFlashActivity(activity);
  }

  private FlashActivity injectFlashActivity(FlashActivity instance) {
    // The presenter is built and bound first; if an AppComponent method returns null, the
    // exception stops inject before RxPermissions is bound.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    // Creates RxPermissions from the view on the first inject and passes that same object on later
    // ones.
    FlashActivityHelper.bindRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Setters can come in any order and be repeated, the last value winning; every build() yields a
   * separate component with its own graph.
   */
  private static final class Builder implements FlashComponent.Builder {
    private PermissionView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public FlashComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFlashComponent(appComponent, module);
    }

    @Override
    public Builder flashModule(PermissionView module) {
      // Rejecting null here means build() fails only when this setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
