package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.core.contract.AreaSelectModel;
import com.obvotix.midou.core.contract.AreaSelectView;
import com.obvotix.midou.mvp.model.AreaSelectModelFactory;
import com.obvotix.midou.mvp.presenter.AreaSelectPresenter;
import com.obvotix.midou.mvp.presenter.AreaSelectPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.AreaSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one AreaSelectActivity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerAreaSelectComponent implements AreaSelectComponent {
  private Provider<AreaSelectPresenter> presenterProvider;

  private Provider<AreaSelectModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AreaSelectView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.f_2> appManagerProvider;

  private DaggerAreaSelectComponent(com.jess.arms.a.a.a_2 appComponent, AreaSelectView module) {
    initialize(appComponent, module);
  }

  public static AreaSelectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final com.jess.arms.a.a.a_2 component, final AreaSelectView module) {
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
        DoubleCheck.provider((Provider) AreaSelectModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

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
        DoubleCheck.provider(AreaSelectPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AreaSelectActivity activity) {
    injectAreaSelectActivity(activity);
  }

  private AreaSelectActivity injectAreaSelectActivity(AreaSelectActivity instance) {
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements AreaSelectComponent.Builder {
    private AreaSelectView module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    @Override
    public AreaSelectComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, AreaSelectView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerAreaSelectComponent(appComponent, module);
    }

    @Override
    public Builder view(AreaSelectView module) {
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
