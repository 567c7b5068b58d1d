/*
 * Creates MinePresenter objects for dagger.internal.Factory from a MineModel and a UserInfoView.
 * get() obtains those two for the constructor. It then obtains an error handler, the Application,
 * an image loader and an app manager and writes them into the presenter through
 * MineMembersInjector. The result is complete only when get() returns.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.MineModel;
import com.obvotix.midou.contract.UserInfoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements dagger.internal.Factory<MinePresenter> {
    private final javax.inject.Provider<MineModel> mineModelProvider;

    /**
     * Holds the UserInfoView passed as the presenter's second constructor argument.
     */
    private final javax.inject.Provider<UserInfoView> mineServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Assignments only: nulls are accepted here and fail later inside get().
     */
    public MinePresenterFactory(javax.inject.Provider<MineModel> mineModelProvider, javax.inject.Provider<UserInfoView> mineServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.mineModelProvider = mineModelProvider;
        this.mineServiceProvider = mineServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MinePresenterFactory create(javax.inject.Provider<MineModel> mineModelProvider, javax.inject.Provider<UserInfoView> mineServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new MinePresenterFactory(mineModelProvider, mineServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Without the member injection in get(), a presenter from here never has its four framework
     * fields set by this class.
     */
    public static MinePresenter newInstance(MineModel mineModel, UserInfoView mineService) {
        return new MinePresenter(mineModel, mineService);
    }

    /**
     * Each call builds a new MinePresenter and queries all six providers again.
     */
    @Override
    public MinePresenter get() {
        // The model provider is called before the view provider, following Java's left-to-right
        // argument order.
        MinePresenter instance = newInstance(mineModelProvider.get(), mineServiceProvider.get());
        MineMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        // These four setters do not depend on one another, but all must follow construction.
        MineMembersInjector.setApplication(instance, applicationProvider.get());
        MineMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        MineMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
