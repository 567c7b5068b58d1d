/*
 * Supplies PhoneAttrPresenter objects under dagger.internal.Factory. The constructor stores six
 * providers. get() reads a PhoneAttrModel and a PhoneAttrView for the presenter's constructor,
 * then reads four framework objects and sets them with PhoneAttrMembersInjector. Nothing is
 * cached, so every get() call consults every provider again and returns a different presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.PhoneAttrModel;
import com.obvotix.midou.contract.PhoneAttrView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneAttrPresenterFactory implements dagger.internal.Factory<PhoneAttrPresenter> {
    private final javax.inject.Provider<PhoneAttrModel> phoneAttrModelProvider;

    /**
     * Provides the PhoneAttrView given to the presenter as its second constructor argument.
     */
    private final javax.inject.Provider<PhoneAttrView> phoneAttrServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * No provider is checked for null; a null one surfaces as a NullPointerException on the first
     * get().
     */
    public PhoneAttrPresenterFactory(javax.inject.Provider<PhoneAttrModel> phoneAttrModelProvider, javax.inject.Provider<PhoneAttrView> phoneAttrServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.phoneAttrModelProvider = phoneAttrModelProvider;
        this.phoneAttrServiceProvider = phoneAttrServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor and adds no behaviour.
     */
    public static PhoneAttrPresenterFactory create(javax.inject.Provider<PhoneAttrModel> phoneAttrModelProvider, javax.inject.Provider<PhoneAttrView> phoneAttrServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new PhoneAttrPresenterFactory(phoneAttrModelProvider, phoneAttrServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Useful when the model and view are already at hand, though the result lacks the fields get()
     * injects.
     */
    public static PhoneAttrPresenter newInstance(PhoneAttrModel phoneAttrModel, PhoneAttrView phoneAttrService) {
        return new PhoneAttrPresenter(phoneAttrModel, phoneAttrService);
    }

    @Override
    public PhoneAttrPresenter get() {
        // The model provider runs before the view provider because arguments are evaluated left to
        // right.
        PhoneAttrPresenter instance = newInstance(phoneAttrModelProvider.get(), phoneAttrServiceProvider.get());
        // Setters run once the constructor has returned, so the constructor cannot observe these
        // values.
        PhoneAttrMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        PhoneAttrMembersInjector.setApplication(instance, applicationProvider.get());
        PhoneAttrMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        PhoneAttrMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
