/*
 * Builds JobInfoPresenter instances for Dagger through the dagger.internal.Factory contract. Six
 * providers are held. get() asks the model and view providers for the constructor arguments, then
 * fills in the error handler, application, image loader and app manager through
 * JobInfoPresenter_MembersInjector. Each call to get() pulls fresh values from every provider and
 * constructs a new presenter, so any reuse or scoping has to come from the providers or from
 * whatever wraps this factory.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.ReloadView;
import com.obvotix.midou.contract.UpUserModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JobInfoPresenterFactory implements dagger.internal.Factory<JobInfoPresenter> {
    private final javax.inject.Provider<UpUserModel> modelProvider;

    private final javax.inject.Provider<ReloadView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    public JobInfoPresenterFactory(javax.inject.Provider<UpUserModel> modelProvider, javax.inject.Provider<ReloadView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that only stores the six providers; nothing is resolved until get() is
     * called.
     */
    public static JobInfoPresenterFactory create(javax.inject.Provider<UpUserModel> modelProvider, javax.inject.Provider<ReloadView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new JobInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs the presenter from model and view only, so the error handler, application, image
     * loader and app manager are still unset on the returned instance.
     */
    public static JobInfoPresenter newInstance(UpUserModel model, ReloadView view) {
        return new JobInfoPresenter(model, view);
    }

    @Override
    public JobInfoPresenter get() {
        // Construction comes before member injection, so the presenter's constructor cannot see
        // the four injected values; they are assigned in the next four steps.
        JobInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        JobInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        JobInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        JobInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        JobInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
