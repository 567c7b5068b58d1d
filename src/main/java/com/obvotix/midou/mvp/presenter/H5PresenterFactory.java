/*
 * Makes H5Presenter objects for dagger.internal.Factory. Its constructor only keeps six providers.
 * get() later pulls an H5Model and an H5View for the presenter's constructor. It then pulls an
 * error handler, the Application, an image loader and an app manager and assigns them via
 * H5MembersInjector.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.H5Model;
import com.obvotix.midou.contract.H5View;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class H5PresenterFactory implements dagger.internal.Factory<H5Presenter> {
    private final javax.inject.Provider<H5Model> h5ModelProvider;

    private final javax.inject.Provider<H5View> h5ServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked; a null one only fails, with NullPointerException, when get()
     * calls it.
     */
    public H5PresenterFactory(javax.inject.Provider<H5Model> h5ModelProvider, javax.inject.Provider<H5View> h5ServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.h5ModelProvider = h5ModelProvider;
        this.h5ServiceProvider = h5ServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A static twin of the constructor with identical parameters and no extra logic.
     */
    public static H5PresenterFactory create(javax.inject.Provider<H5Model> h5ModelProvider, javax.inject.Provider<H5View> h5ServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new H5PresenterFactory(h5ModelProvider, h5ServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter without the four member fields that get() fills in afterwards.
     */
    public static H5Presenter newInstance(H5Model h5Model, H5View h5Service) {
        return new H5Presenter(h5Model, h5Service);
    }

    /**
     * Builds a new presenter on every call; any state shared between results comes only from what
     * the providers hand back.
     */
    @Override
    public H5Presenter get() {
        H5Presenter instance = newInstance(h5ModelProvider.get(), h5ServiceProvider.get());
        // Member setting must follow construction because the setters need an existing instance to
        // write into.
        H5MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        H5MembersInjector.setApplication(instance, applicationProvider.get());
        H5MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        H5MembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
