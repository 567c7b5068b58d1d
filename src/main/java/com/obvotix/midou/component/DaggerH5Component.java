/*
 * Builds the presenter for H5Activity from an app-level AppComponent and an H5View supplied at
 * build time. Builder holds the two inputs until build(), and the constructor's initialize call
 * links providers without creating anything. On the first inject, the model is made from the
 * repository manager, Gson and Application. The presenter is then made from that model, the view,
 * the error handler, Application, the image loader and the app manager, and passed to the activity
 * through PresenterBinder.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.H5Model;
import com.obvotix.midou.contract.H5View;
import com.obvotix.midou.mvp.model.H5ModelFactory;
import com.obvotix.midou.mvp.presenter.H5Presenter;
import com.obvotix.midou.mvp.presenter.H5PresenterFactory;
import com.obvotix.midou.mvp.ui.activity.H5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one H5Activity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerH5Component implements H5Component {
  /**
   * Memoized; the first get() is what triggers construction of the model and presenter.
   */
  private Provider<H5Presenter> presenterProvider;

  /**
   * Read only by the presenter factory, so its single model appears together with the presenter.
   */
  private Provider<H5Model> modelProvider;

  /**
   * Like the other AppComponent-backed providers, this caches nothing and calls the component on
   * each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Hands back the view object given to h5Module() every time.
   */
  private Provider<H5View> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only Builder.build() calls this, after both inputs were verified.
   */
  private DaggerH5Component(AppComponent appComponent, H5View module) {
    initialize(appComponent, module);
  }

  public static H5Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final H5View module) {
    // A null from component.repositoryManager() is caught at get() time, when the model is built,
    // and surfaces as NullPointerException with this message.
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
        DoubleCheck.provider((Provider) H5ModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // module is non-null here, since h5Module() refused null and build() refused an unset value.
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

    // Must follow every provider it captures, because the factory takes the field values as they
    // stand now.
    this.presenterProvider =
        DoubleCheck.provider(H5PresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(H5Activity activity) {
    // The first call constructs the model and presenter; later calls reuse what this component
    // already built.
    injectH5Activity(activity);
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    // Any null from an AppComponent method throws inside get(), before the binder runs, leaving
    // the activity without a presenter.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once, keeping the last value; each build()
   * creates an independent component.
   */
  private static final class Builder implements H5Component.Builder {
    private H5View module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public H5Component build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, H5View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerH5Component(appComponent, module);
    }

    @Override
    public Builder h5Module(H5View module) {
      // Null is refused here, so build() can fail only for a setter never called.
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
