/*
 * Wires the unsubscribe screen. A Builder takes an UnsubscribeView and an AppComponent, and
 * build() checks that both were set before initialize links the providers. Providers from the
 * AppComponent accessors feed a cached UnsubscribeModel, which feeds a cached
 * UnsubscribePresenter. inject fetches the presenter and passes it, with the activity, to
 * PresenterBinder.setPresenter. DoubleCheck asks its factory only on the first get, so both
 * objects first appear during inject, not build.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.UnsubscribeModel;
import com.obvotix.midou.contract.UnsubscribeView;
import com.obvotix.midou.mvp.model.UnsubscribeModelFactory;
import com.obvotix.midou.mvp.presenter.UnsubscribePresenter;
import com.obvotix.midou.mvp.presenter.UnsubscribePresenterFactory;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one UnsubscribeActivity. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerUnsubscribeComponent implements UnsubscribeComponent {
  /**
   * Read only inside injectUnsubscribeActivity. The first get makes the presenter, and subsequent
   * gets return the same instance.
   */
  private Provider<UnsubscribePresenter> presenterProvider;

  private Provider<UnsubscribeModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the exact UnsubscribeView from the builder, so the cached presenter is always built with
   * it.
   */
  private Provider<UnsubscribeView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private, so components exist only through Builder.build once both inputs are checked.
   */
  private DaggerUnsubscribeComponent(AppComponent appComponent, UnsubscribeView module) {
    initialize(appComponent, module);
  }

  /**
   * A fresh Builder per call, with view and AppComponent unset.
   */
  public static UnsubscribeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final UnsubscribeView module) {
    // The accessor is called again on every get, with no caching; a null return throws
    // NullPointerException with the message below.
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
        DoubleCheck.provider((Provider) UnsubscribeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Non-null by this point, since the builder's view setter rejects null.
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

    // Must run after all the assignments above, because create gets each field's current value and
    // an unassigned one would arrive as null.
    this.presenterProvider =
        DoubleCheck.provider(UnsubscribePresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UnsubscribeActivity activity) {
    // The helper returns the activity, but that value is not used.
    injectUnsubscribeActivity(activity);
  }

  private UnsubscribeActivity injectUnsubscribeActivity(UnsubscribeActivity instance) {
    // A later inject, even into a different activity, gets this same presenter, still built with
    // the original view.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters keep only the latest value. Calling build again makes another independent component
   * with its own presenter and model.
   */
  private static final class Builder implements UnsubscribeComponent.Builder {
    private UnsubscribeView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public UnsubscribeComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, UnsubscribeView.class);
      // Runs only after the view check passed, so a builder with neither setter called fails
      // naming UnsubscribeView.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUnsubscribeComponent(appComponent, module);
    }

    @Override
    public Builder view(UnsubscribeView module) {
      // Null is refused at once with NullPointerException, pointing at the caller instead of at
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Applies the same null rule. Returning this lets the calls chain in any order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
