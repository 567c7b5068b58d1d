/*
 * Implements AboutUsComponent by building a provider graph. Six anonymous Providers read app-wide
 * objects from AppComponent, the view is wrapped as a constant provider, and DoubleCheck memoises
 * the model and the presenter. Instances come only from the Builder, which checks both inputs
 * first. initialize asks AppComponent for nothing; only the first inject call triggers the first
 * get calls.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.AboutUsModel;
import com.obvotix.midou.contract.AboutUsView;
import com.obvotix.midou.mvp.model.AboutUsModelFactory;
import com.obvotix.midou.mvp.presenter.AboutUsPresenter;
import com.obvotix.midou.mvp.presenter.AboutUsPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one AboutUsActivity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  /**
   * The only provider inject reads; memoised, so its first get decides the presenter for this
   * component.
   */
  private Provider<AboutUsPresenter> presenterProvider;

  private Provider<AboutUsModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Always gives back the AboutUsView handed to the builder.
   */
  private Provider<AboutUsView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private DaggerAboutUsComponent(AppComponent appComponent, AboutUsView module) {
    initialize(appComponent, module);
  }

  public static AboutUsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final AboutUsView module) {
    // Each wrapper asks AppComponent on every get rather than once here, and a null answer becomes
    // a NullPointerException with this message.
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

    // Used by both the model and the presenter factories.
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
        DoubleCheck.provider((Provider) AboutUsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns the same view object on every get.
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

    // The factory captures the modelProvider field as it is now; placed above the model assignment
    // it would capture null.
    this.presenterProvider =
        DoubleCheck.provider(AboutUsPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  /**
   * Returns the instance it was given; inject ignores the result.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // The first get builds and caches the presenter, which then goes with the activity to
    // PresenterBinder.setPresenter.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build; a setter called twice keeps the last value.
   */
  private static final class Builder implements AboutUsComponent.Builder {
    private AboutUsView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public AboutUsComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, AboutUsView.class);
      // E.g. builder().activity(view).build() with no appComponent stops here with an
      // IllegalStateException naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutUsComponent(appComponent, module);
    }

    @Override
    public Builder activity(AboutUsView module) {
      // Null is refused at once with a NullPointerException, so build only has to catch inputs
      // never set.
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
