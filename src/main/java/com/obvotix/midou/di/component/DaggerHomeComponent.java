package com.obvotix.midou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.BaseFragmentInjector;
import com.obvotix.midou.component.HomeComponent;
import com.obvotix.midou.contract.JobAppliedView;
import com.obvotix.midou.contract.JobSearchModel;
import com.obvotix.midou.mvp.model.HomeModelFactory;
import com.obvotix.midou.mvp.presenter.HomePresenter;
import com.obvotix.midou.mvp.presenter.HomePresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one HomeFragment. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomePresenter> presenterProvider;

  private Provider<JobSearchModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<JobAppliedView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.f_2> appManagerProvider;

  private DaggerHomeComponent(com.jess.arms.a.a.a_2 appComponent, JobAppliedView module) {
    initialize(appComponent, module);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final com.jess.arms.a.a.a_2 component, final JobAppliedView module) {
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
        DoubleCheck.provider((Provider) HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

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
        DoubleCheck.provider(HomePresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragmentInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private JobAppliedView module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    @Override
    public HomeComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, JobAppliedView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerHomeComponent(appComponent, module);
    }

    @Override
    public Builder homeModule(JobAppliedView module) {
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
