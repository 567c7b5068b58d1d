/*
 * Builds a JobInfoPresenter for a JobInfoActivity from services that the AppComponent exposes plus
 * a caller-supplied ReloadView, and stores it in the activity through PresenterBinder. The Builder
 * must receive both inputs before build(). build() passes them to initialize(), which wires a
 * provider chain: AppComponent lookups feed a cached JobInfoModel, and that model, the view and
 * further lookups feed a cached presenter. inject() is the only method that draws from the chain.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.ReloadView;
import com.obvotix.midou.mvp.model.JobInfoModel;
import com.obvotix.midou.mvp.model.JobInfoModelFactory;
import com.obvotix.midou.mvp.presenter.JobInfoPresenter;
import com.obvotix.midou.mvp.presenter.JobInfoPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.JobInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerJobInfoComponent implements JobInfoComponent {
  private Provider<JobInfoPresenter> presenterProvider;

  /**
   * Kept as a raw Provider, like repositoryManagerProvider, which is why initialize() suppresses
   * unchecked warnings when these go into the factories.
   */
  private Provider modelProvider;

  private Provider repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wraps the single ReloadView given to the Builder, so every presenter this component builds
   * talks to that same view.
   */
  private Provider<ReloadView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerJobInfoComponent(AppComponent appComponent, ReloadView module) {
    initialize(appComponent, module);
  }

  public static JobInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they are when create() runs. So
   * the three lookups must be assigned before the model factory, and all six inputs before the
   * presenter factory, or a factory would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, final ReloadView module) {
    // Each AppComponent lookup is an uncached wrapper: every get() asks the component again and
    // throws NullPointerException with this message if it returns null.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = component;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = component;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck builds the model on the first get() and returns that instance afterwards, so the
    // model is shared for the life of this component.
    this.modelProvider =
        DoubleCheck.provider(JobInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.moduleInstance = InstanceFactory.create(module);

    this.errorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = component;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = component;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = component;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Also cached, so repeated inject() calls on one component give one presenter, while a fresh
    // component from builder() gives a fresh presenter.
    this.presenterProvider =
        DoubleCheck.provider(JobInfoPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(JobInfoActivity activity) {
    injectJobInfoActivity(activity);
  }

  /**
   * Fetches the presenter, built on first use, and hands it to PresenterBinder; returns the
   * activity it was given.
   */
  private JobInfoActivity injectJobInfoActivity(JobInfoActivity instance) {
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and each rejects null immediately with a
   * NullPointerException.
   */
  private static final class Builder implements JobInfoComponent.Builder {
    private ReloadView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public JobInfoComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called, so no
      // component is built half-configured.
      Preconditions.checkBuilderRequirement(module, ReloadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJobInfoComponent(appComponent, module);
    }

    @Override
    public Builder jobInfoModule(ReloadView module) {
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
