/*
 * Supplies a JobListFragment with a JobListPresenter assembled from AppComponent services and a
 * caller-supplied JobListView. Builder collects both inputs, and build() creates the component,
 * whose initialize() links uncached AppComponent lookups into a cached JobListModel provider and
 * then into a cached presenter provider. inject() pulls the presenter and stores it on the
 * fragment through BaseFragmentInjector.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.BaseFragmentInjector;
import com.obvotix.midou.contract.JobListView;
import com.obvotix.midou.mvp.model.JobListModel;
import com.obvotix.midou.mvp.model.JobListModelFactory;
import com.obvotix.midou.mvp.presenter.JobListPresenter;
import com.obvotix.midou.mvp.presenter.JobListPresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.JobListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerJobListComponent implements JobListComponent {
  private Provider<JobListPresenter> presenterProvider;

  /**
   * Raw type, as is repositoryManagerProvider; passing them to the typed factories is what the
   * unchecked suppression on initialize() covers.
   */
  private Provider modelProvider;

  private Provider repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the JobListView from the Builder, so all presenters created here share that view
   * instance.
   */
  private Provider<JobListView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only reachable through Builder.build(), after both arguments have been checked as set.
   */
  private DaggerJobListComponent(AppComponent appComponent, JobListView module) {
    initialize(appComponent, module);
  }

  public static JobListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the field values at
   * create() time. The model needs the repository, Gson and Application lookups first, and the
   * presenter needs everything above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, final JobListView module) {
    // Each AppComponent lookup calls the component on every get() without caching, and fails with
    // NullPointerException if it gets null back.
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

    // DoubleCheck makes the first get() create the model and later calls return that same one, for
    // as long as this component lives.
    this.modelProvider =
        DoubleCheck.provider(JobListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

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

    // Cached the same way, so one component hands the same presenter to every fragment it injects,
    // and applicationProvider here is the same lookup that feeds the model.
    this.presenterProvider =
        DoubleCheck.provider(JobListPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(JobListFragment fragment) {
    injectJobListFragment(fragment);
  }

  /**
   * Building the presenter on first call happens here, then BaseFragmentInjector attaches it; the
   * fragment is returned unchanged otherwise.
   */
  private JobListFragment injectJobListFragment(JobListFragment instance) {
    BaseFragmentInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements JobListComponent.Builder {
    private JobListView module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for whichever of the two inputs was never set.
     */
    @Override
    public JobListComponent build() {
      Preconditions.checkBuilderRequirement(module, JobListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJobListComponent(appComponent, module);
    }

    /**
     * Null is refused at the call with a NullPointerException rather than at build().
     */
    @Override
    public Builder jobListModule(JobListView module) {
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
