/*
 * Dependency-injection component that builds a MinePresenter for MineFragment from a UserInfoView
 * and from objects the shared AppComponent supplies. The Builder collects both inputs, initialize
 * wires one provider per dependency, and inject fetches the presenter and hands it to
 * BaseFragmentInjector. The model and the presenter are wrapped in DoubleCheck, so each component
 * instance creates them once and reuses them for every injection. The AppComponent-backed
 * providers query the app component on each get.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.BaseFragmentInjector;
import com.obvotix.midou.contract.UserInfoView;
import com.obvotix.midou.mvp.model.MineModel;
import com.obvotix.midou.mvp.model.MineModelFactory;
import com.obvotix.midou.mvp.presenter.MinePresenter;
import com.obvotix.midou.mvp.presenter.MinePresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances are created only through builder(), because the constructor is private.
 */
public final class DaggerMineComponent implements MineComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Declared without a type argument; it holds whatever MineModelFactory.create produces, wrapped
   * in DoubleCheck.
   */
  private javax.inject.Provider mineModel;

  /**
   * Holds the UserInfoView given to the builder, and InstanceFactory returns that same object on
   * every get.
   */
  private javax.inject.Provider<UserInfoView> mineModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  private javax.inject.Provider<MinePresenter> minePresenter;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider handed to a factory is read from its field at the moment of the
   * call. A field assigned after MinePresenterFactory.create would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mineModel =
        dagger.internal.DoubleCheck.provider(MineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.mineModule = dagger.internal.InstanceFactory.create(builder.mineModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck gives one MinePresenter per component, so fragments injected through the same
    // component share it.
    this.minePresenter =
        dagger.internal.DoubleCheck.provider(
            MinePresenterFactory.create(
                mineModel,
                mineModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // The first get() creates the presenter, which also creates the model. The presenter is then
    // set on the fragment through BaseFragmentInjector.
    BaseFragmentInjector.setPresenter(instance, minePresenter.get());
    return instance;
  }

  /**
   * Both setters reject null at once, and build fails if either setter was never called. A
   * component therefore never exists without its view and app component.
   */
  private static final class Builder implements MineComponent.Builder {
    private UserInfoView mineModule;

    private AppComponent appComponent;

    @Override
    public Builder mineModule(UserInfoView mineModule) {
      this.mineModule = dagger.internal.Preconditions.checkNotNull(mineModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(mineModule, UserInfoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(this);
    }
  }

  /**
   * Each of these adapters reads from the AppComponent on every get and throws if that method
   * returns null, so the value lives as long as the app component keeps it.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
