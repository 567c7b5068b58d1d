/*
 * Creates FlashPresenter objects for dagger.internal.Factory from an AliveModel and a
 * PermissionView, held by providers with Flash-based names. get() builds the presenter from those
 * two and then writes four framework objects into it through FlashMembersInjector. All six
 * dependencies are requested from their providers again on each call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.AliveModel;
import com.obvotix.midou.contract.PermissionView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlashPresenterFactory implements dagger.internal.Factory<FlashPresenter> {
    /**
     * Yields the AliveModel that is the presenter's first constructor argument.
     */
    private final javax.inject.Provider<AliveModel> flashModelProvider;

    /**
     * Yields the PermissionView that is the presenter's second constructor argument.
     */
    private final javax.inject.Provider<PermissionView> flashServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked; a null provider fails with NullPointerException only when get()
     * reaches it.
     */
    public FlashPresenterFactory(javax.inject.Provider<AliveModel> flashModelProvider, javax.inject.Provider<PermissionView> flashServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.flashModelProvider = flashModelProvider;
        this.flashServiceProvider = flashServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static FlashPresenterFactory create(javax.inject.Provider<AliveModel> flashModelProvider, javax.inject.Provider<PermissionView> flashServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new FlashPresenterFactory(flashModelProvider, flashServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A caller using this method alone gets a presenter without the four fields that get() sets.
     */
    public static FlashPresenter newInstance(AliveModel flashModel, PermissionView flashService) {
        return new FlashPresenter(flashModel, flashService);
    }

    @Override
    public FlashPresenter get() {
        // The model provider is called before the view provider because Java evaluates arguments
        // left to right.
        FlashPresenter instance = newInstance(flashModelProvider.get(), flashServiceProvider.get());
        // These setters run after the constructor returns, so the constructor cannot read the
        // injected values.
        FlashMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FlashMembersInjector.setApplication(instance, applicationProvider.get());
        FlashMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        FlashMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
