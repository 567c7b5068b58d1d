/*
 * Wires a LoginPresenter for a LoginActivity from AppComponent services and a caller-supplied
 * LoginView. Unlike the presenter-only injections, it also gives the activity an AppManager
 * through LoginActivityHelper. Builder gathers the view and AppComponent. build() constructs the
 * component, which stores the AppComponent and then runs initialize() to chain uncached lookups
 * into a cached LoginModel and a cached presenter. injectLoginActivity() then sets the presenter
 * first and the AppManager second.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.LoginView;
import com.obvotix.midou.mvp.model.LoginModel;
import com.obvotix.midou.mvp.model.LoginModelFactory;
import com.obvotix.midou.mvp.presenter.LoginPresenter;
import com.obvotix.midou.mvp.presenter.LoginPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivityHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginPresenter> presenterProvider;

  /**
   * Raw Provider, like repositoryManagerProvider, hence the unchecked suppression where they reach
   * the typed factories.
   */
  private Provider modelProvider;

  private Provider repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wraps the single LoginView passed to the Builder, shared by every presenter this component
   * makes.
   */
  private Provider<LoginView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Needed only by injectLoginActivity, which asks it for the AppManager directly rather than
   * through appManagerProvider.
   */
  private final AppComponent appComponent;

  private DaggerLoginComponent(AppComponent appComponent, LoginView module) {
    // Assigned before initialize(), so the field is set by the time any injection can use it.
    this.appComponent = appComponent;
    initialize(appComponent, module);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned so that each factory sees already-filled fields: its create() copies
   * the provider references it is given, and a field still unset would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, final LoginView module) {
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          // This field shadows the outer appComponent field; both hold the same component, so
          // lookups behave the same either way.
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

    // DoubleCheck creates the model on the first get() and then keeps returning that instance for
    // this component.
    this.modelProvider =
        DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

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

    // Cached too: one component yields one presenter across repeated inject() calls, and the
    // applicationProvider reused here is the same lookup the model uses.
    this.presenterProvider =
        DoubleCheck.provider(LoginPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Two separate bindings happen per injection. The presenter comes from the cached provider,
   * while the AppManager is fetched fresh from the AppComponent each time.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    PresenterBinder.setPresenter(instance, presenterProvider.get());
    // A null AppManager makes this throw NullPointerException after the presenter has already been
    // set on the activity.
    LoginActivityHelper.bindAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The two setters can be called in either order; each throws NullPointerException on null
   * straight away.
   */
  private static final class Builder implements LoginComponent.Builder {
    private LoginView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Either missing input makes build() throw IllegalStateException naming that type, so no
      // component exists without both.
      Preconditions.checkBuilderRequirement(module, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, module);
    }

    @Override
    public Builder loginModule(LoginView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
