/*
 * Assembles the presenter for AreaSelectActivity. The Builder gathers an AreaSelectView and the
 * shared AppComponent, build verifies both, and initialize wraps each AppComponent accessor in a
 * Provider, then chains those into a cached model and a cached presenter. inject fetches the
 * presenter and passes it to the activity via PresenterBinder. The setters must run before build,
 * and build before inject.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.AreaSelectModel;
import com.obvotix.midou.contract.AreaSelectView;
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
  /**
   * Assigned at the end of initialize. The first get constructs the presenter, pulling the model
   * and the other providers with it; every later get returns the stored instance.
   */
  private Provider<AreaSelectPresenter> presenterProvider;

  private Provider<AreaSelectModel> modelProvider;

  /**
   * This provider and its siblings below store nothing, so every get asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Each get yields the same view object that was given to the Builder's view setter.
   */
  private Provider<AreaSelectView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerAreaSelectComponent(AppComponent appComponent, AreaSelectView module) {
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
  private void initialize(final AppComponent component, final AreaSelectView module) {
    // The repositoryManager accessor is called only when get is called. If it returns null,
    // checkNotNull throws NullPointerException carrying the message.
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
        DoubleCheck.provider((Provider) AreaSelectModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory presents the fixed view as a Provider, so the presenter factory can take it
    // like its other inputs.
    this.moduleInstance = InstanceFactory.create(module);

    // This provider, the image loader and the app manager go to the presenter alone. The model
    // only takes the repository manager, Gson and application.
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

    // The arguments are the current field values, so this call must follow every assignment above.
    // Placed earlier, it would capture nulls and throw on the first get.
    this.presenterProvider =
        DoubleCheck.provider(AreaSelectPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AreaSelectActivity activity) {
    injectAreaSelectActivity(activity);
  }

  private AreaSelectActivity injectAreaSelectActivity(AreaSelectActivity instance) {
    // The first inject creates the presenter and, through it, the model. Injecting again on the
    // same component hands out that identical presenter rather than a new one.
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements AreaSelectComponent.Builder {
    private AreaSelectView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public AreaSelectComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, AreaSelectView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component per build, so building twice gives two independent presenter and model
      // pairs.
      return new DaggerAreaSelectComponent(appComponent, module);
    }

    @Override
    public Builder view(AreaSelectView module) {
      // A null view fails fast here with NullPointerException. Setting it twice keeps only the
      // second view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way, and a later call overrides an earlier one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
