/*
 * Builds the presenter for MessageFragment from an app-level AppComponent and a MessageListView
 * supplied at build time. Builder gathers both inputs, and initialize assembles providers but
 * creates nothing until inject runs. On the first inject, the model is built from the repository
 * manager, Gson and Application. The presenter is then built from that model, the view and four
 * more app-level services, and handed to the fragment through BaseFragmentInjector.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.BaseFragmentInjector;
import com.obvotix.midou.contract.MessageListModel;
import com.obvotix.midou.contract.MessageListView;
import com.obvotix.midou.mvp.model.MessageModelFactory;
import com.obvotix.midou.mvp.presenter.MessagePresenter;
import com.obvotix.midou.mvp.presenter.MessagePresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance serves one MessageFragment. The presenter and model are held by DoubleCheck, so every
 * inject call on this component reuses the same pair.
 */
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Memoized; the first get() triggers construction of the model and presenter.
   */
  private Provider<MessagePresenter> presenterProvider;

  /**
   * Only the presenter factory reads this, so the single model is made together with the
   * presenter.
   */
  private Provider<MessageListModel> modelProvider;

  /**
   * AppComponent-backed providers like this one hold nothing and call the component on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Always returns the view object passed to view().
   */
  private Provider<MessageListView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only Builder.build() calls this, with inputs already checked.
   */
  private DaggerMessageComponent(AppComponent appComponent, MessageListView module) {
    initialize(appComponent, module);
  }

  public static MessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given, so the model follows its three inputs and
   * the presenter comes last.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent component, final MessageListView module) {
    // The check happens at get() time, when the model is built: a null repository manager throws
    // NullPointerException with this message there.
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
        DoubleCheck.provider((Provider) MessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // module is non-null here, since view() refused null and build() refused an unset value.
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

    // Last in order because the factory captures the provider fields as they are now; placing it
    // earlier would pass nulls in.
    this.presenterProvider =
        DoubleCheck.provider(MessagePresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    // The first call is where the model and presenter are constructed; later calls reuse this
    // component's pair.
    injectMessageFragment(fragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // get() completes before BaseFragmentInjector runs, so a null from any AppComponent method
    // aborts and the fragment receives no presenter.
    BaseFragmentInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated, keeping the last value; each build() makes an
   * independent component with its own graph.
   */
  private static final class Builder implements MessageComponent.Builder {
    private MessageListView module;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public MessageComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, MessageListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(appComponent, module);
    }

    @Override
    public Builder view(MessageListView module) {
      // Null is rejected here, so build() can fail only when this setter was never called.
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
