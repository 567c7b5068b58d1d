package com.obvotix.midou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.component.FlashComponent;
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
public final class FlashComponentFactory implements FlashComponent {
  private Provider<FlashPresenter> presenterProvider;

  private Provider<AliveModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PermissionView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.f_2> appManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private FlashComponentFactory(com.jess.arms.a.a.a_2 appComponent, PermissionView module) {
    initialize(appComponent, module);
  }

  public static FlashComponent.FlashComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final com.jess.arms.a.a.a_2 component, final PermissionView module) {
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                component.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                component.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.a(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory makes the model class; the presenter takes it as its contract.
    this.modelProvider =
        DoubleCheck.provider((Provider) FlashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.moduleInstance = InstanceFactory.create(module);

    this.errorHandlerProvider =
        new Provider<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                component.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<com.jess.arms.b.e.c_2>() {
          @Override
          public com.jess.arms.b.e.c_2 get() {
            return Preconditions.checkNotNull(
                component.d(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<com.jess.arms.integration.f_2>() {
          @Override
          public com.jess.arms.integration.f_2 get() {
            return Preconditions.checkNotNull(
                component.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        DoubleCheck.provider(FlashPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.rxPermissionsProvider = DoubleCheck.provider(ActivityRxPermissionsFactory.create(moduleInstance));
  }

  @Override
  public void inject(FlashActivity activity) {
    injectFlashActivity(activity);
  }

  private FlashActivity injectFlashActivity(FlashActivity instance) {
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    FlashActivityHelper.bindRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements FlashComponent.FlashComponentBuilder {
    private PermissionView module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    @Override
    public FlashComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new FlashComponentFactory(appComponent, module);
    }

    @Override
    public Builder flashModule(PermissionView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
