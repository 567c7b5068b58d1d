package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.obvotix.midou.contract.ReloadView;
import com.obvotix.midou.contract.UpUserModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds JobInfoPresenter. The first two providers supply the constructor arguments, and the other
 * four are injected afterwards.
 */
public final class JobInfoPresenterFactory implements c.b.b_2<JobInfoPresenter> {
    private final d.a.a_2<UpUserModel> modelProvider;

    private final d.a.a_2<ReloadView> viewProvider;

    private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final d.a.a_2<Application> applicationProvider;

    private final d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private final d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

    public JobInfoPresenterFactory(d.a.a_2<UpUserModel> modelProvider, d.a.a_2<ReloadView> viewProvider, d.a.a_2<RxErrorHandler> errorHandlerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider, d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static JobInfoPresenterFactory create(d.a.a_2<UpUserModel> modelProvider, d.a.a_2<ReloadView> viewProvider, d.a.a_2<RxErrorHandler> errorHandlerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider, d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider) {
        // Only stores the six providers. Nothing is fetched from them until get().
        return new JobInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static JobInfoPresenter newInstance(UpUserModel model, ReloadView view) {
        // A bare constructor call, so the four injected fields are still null on the returned
        // presenter.
        return new JobInfoPresenter(model, view);
    }

    @Override
    public JobInfoPresenter get() {
        // Each get() builds a new presenter and calls every provider's get() once. The four fields
        // are set only after construction, so the constructor cannot rely on them.
        JobInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        JobInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        JobInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        JobInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        JobInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
