/*
 * Builds CooperationPresenter objects under the dagger.internal.Factory contract. The constructor
 * keeps six javax.inject.Provider handles. Each get() asks the model and view providers for the
 * two constructor arguments. It then asks the other four for shared framework objects and passes
 * them to CooperationMembersInjector, which sets them on the new presenter. The presenter is
 * complete only once get() returns.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.CooperationModel;
import com.obvotix.midou.contract.CooperationView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CooperationPresenterFactory implements dagger.internal.Factory<CooperationPresenter> {
    private final javax.inject.Provider<CooperationModel> cooperationModelProvider;

    /**
     * This provider supplies a CooperationView, which becomes the presenter's second constructor
     * argument.
     */
    private final javax.inject.Provider<CooperationView> cooperationServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored without null checks, so a null one only shows up as a
     * NullPointerException inside get().
     */
    public CooperationPresenterFactory(javax.inject.Provider<CooperationModel> cooperationModelProvider, javax.inject.Provider<CooperationView> cooperationServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.cooperationModelProvider = cooperationModelProvider;
        this.cooperationServiceProvider = cooperationServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CooperationPresenterFactory create(javax.inject.Provider<CooperationModel> cooperationModelProvider, javax.inject.Provider<CooperationView> cooperationServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new CooperationPresenterFactory(cooperationModelProvider, cooperationServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A presenter made here directly lacks the four fields that get() injects afterwards.
     */
    public static CooperationPresenter newInstance(CooperationModel cooperationModel, CooperationView cooperationService) {
        return new CooperationPresenter(cooperationModel, cooperationService);
    }

    /**
     * Every call creates a new presenter; whether its dependencies are shared between calls
     * depends on the providers.
     */
    @Override
    public CooperationPresenter get() {
        CooperationPresenter instance = newInstance(cooperationModelProvider.get(), cooperationServiceProvider.get());
        // Field setting follows the constructor, so the presenter's constructor cannot see any of
        // these four values.
        CooperationMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        CooperationMembersInjector.setApplication(instance, applicationProvider.get());
        CooperationMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        CooperationMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
