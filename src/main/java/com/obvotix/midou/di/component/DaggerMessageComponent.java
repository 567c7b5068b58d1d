package com.obvotix.midou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.BaseFragmentInjector;
import com.obvotix.midou.component.MessageComponent;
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
  private Provider<MessagePresenter> presenterProvider;

  private Provider<MessageListModel> modelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessageListView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.f_2> appManagerProvider;

  private DaggerMessageComponent(com.jess.arms.a.a.a_2 appComponent, MessageListView module) {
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
  private void initialize(final com.jess.arms.a.a.a_2 component, final MessageListView module) {
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                component.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                component.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.a(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory makes the model class; the presenter takes it as its contract.
    this.modelProvider =
        DoubleCheck.provider((Provider) MessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.moduleInstance = InstanceFactory.create(module);

    this.errorHandlerProvider =
        new Provider<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                component.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<com.jess.arms.b.e.c_2>() {
          @Override
          public com.jess.arms.b.e.c_2 get() {
            return Preconditions.checkNotNull(
                component.d(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<com.jess.arms.integration.f_2>() {
          @Override
          public com.jess.arms.integration.f_2 get() {
            return Preconditions.checkNotNull(
                component.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        DoubleCheck.provider(MessagePresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragmentInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements MessageComponent.Builder {
    private MessageListView module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    @Override
    public MessageComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, MessageListView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerMessageComponent(appComponent, module);
    }

    @Override
    public Builder view(MessageListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
