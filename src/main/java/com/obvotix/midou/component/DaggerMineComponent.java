package com.obvotix.midou.component;

import android.app.Application;

import com.obvotix.midou.app.base.BaseFragmentInjector;
import com.obvotix.midou.contract.UserInfoView;
import com.obvotix.midou.mvp.model.MineModel;
import com.obvotix.midou.mvp.model.MineModelFactory;
import com.obvotix.midou.mvp.presenter.MinePresenter;
import com.obvotix.midou.mvp.presenter.MinePresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MineComponent {
  private d.a.a_2<com.jess.arms.integration.j> appManagerProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<MineModel> mineModel;

  private d.a.a_2<UserInfoView> mineModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.integration.f_2> integrationManagerProvider;

  private d.a.a_2<MinePresenter> minePresenter;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mineModel =
        c.b.a_2.b(MineModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.mineModule = c.b.c_2.a(builder.mineModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
    this.minePresenter =
        c.b.a_2.b(
            MinePresenterFactory.create(
                mineModel,
                mineModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationManagerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, minePresenter.get());
    return instance;
  }

  private static final class Builder implements MineComponent.Builder {
    private UserInfoView mineModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder mineModule(UserInfoView mineModule) {
      this.mineModule = c.b.d_2.a(mineModule);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.a(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      c.b.d_2.a(mineModule, UserInfoView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerMineComponent(this);
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return c.b.d_2.a(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements d.a.a_2<com.jess.arms.integration.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f_2 get() {
      return c.b.d_2.a(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
