package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.obvotix.midou.contract.AliveModel;
import com.obvotix.midou.contract.PermissionView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FlashPresenter on every get() call. Nothing is cached, so each call yields a
 * separate presenter.
 */
public final class FlashPresenterFactory implements c.b.b_2<FlashPresenter> {
    private final d.a.a_2<AliveModel> flashModelProvider;

    private final d.a.a_2<PermissionView> flashServiceProvider;

    private final d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final d.a.a_2<Application> applicationProvider;

    private final d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private final d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

    /**
     * Only stores the six providers; none is asked for a value until get() runs.
     */
    public FlashPresenterFactory(d.a.a_2<AliveModel> flashModelProvider, d.a.a_2<PermissionView> flashServiceProvider, d.a.a_2<RxErrorHandler> rxErrorHandlerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider, d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider) {
        this.flashModelProvider = flashModelProvider;
        this.flashServiceProvider = flashServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static FlashPresenterFactory create(d.a.a_2<AliveModel> flashModelProvider, d.a.a_2<PermissionView> flashServiceProvider, d.a.a_2<RxErrorHandler> rxErrorHandlerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider, d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider) {
        return new FlashPresenterFactory(flashModelProvider, flashServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor alone. The four fields set in get() stay unset unless the caller
     * assigns them afterwards.
     */
    public static FlashPresenter newInstance(AliveModel flashModel, PermissionView flashService) {
        return new FlashPresenter(flashModel, flashService);
    }

    /**
     * Calls get() on each provider exactly once per call: model and service first, then the four
     * field values.
     */
    @Override
    public FlashPresenter get() {
        FlashPresenter instance = newInstance(flashModelProvider.get(), flashServiceProvider.get());
        // Fields are assigned after the constructor returns, so the constructor cannot yet see
        // these values.
        FlashMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FlashMembersInjector.setApplication(instance, applicationProvider.get());
        FlashMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        FlashMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
