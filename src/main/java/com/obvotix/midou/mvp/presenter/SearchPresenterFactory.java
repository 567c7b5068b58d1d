package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.obvotix.midou.contract.JobHistoryModel;
import com.obvotix.midou.contract.JobRecommendView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SearchPresenter on every get() call. Nothing is cached, so each call yields a
 * separate presenter.
 */
public final class SearchPresenterFactory implements c.b.b_2<SearchPresenter> {
    private final d.a.a_2<JobHistoryModel> searchModelProvider;

    private final d.a.a_2<JobRecommendView> searchServiceProvider;

    private final d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final d.a.a_2<Application> applicationProvider;

    private final d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private final d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

    /**
     * Only stores the six providers; none is asked for a value until get() runs.
     */
    public SearchPresenterFactory(d.a.a_2<JobHistoryModel> searchModelProvider, d.a.a_2<JobRecommendView> searchServiceProvider, d.a.a_2<RxErrorHandler> rxErrorHandlerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider, d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider) {
        this.searchModelProvider = searchModelProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SearchPresenterFactory create(d.a.a_2<JobHistoryModel> searchModelProvider, d.a.a_2<JobRecommendView> searchServiceProvider, d.a.a_2<RxErrorHandler> rxErrorHandlerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider, d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider) {
        return new SearchPresenterFactory(searchModelProvider, searchServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs the constructor alone. The four fields set in get() stay unset unless the caller
     * assigns them afterwards.
     */
    public static SearchPresenter newInstance(JobHistoryModel searchModel, JobRecommendView searchService) {
        return new SearchPresenter(searchModel, searchService);
    }

    /**
     * Calls get() on each provider exactly once per call: model and service first, then the four
     * field values.
     */
    @Override
    public SearchPresenter get() {
        SearchPresenter instance = newInstance(searchModelProvider.get(), searchServiceProvider.get());
        // Fields are assigned after construction, so the SearchPresenter constructor cannot yet
        // see these values.
        SearchMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        SearchMembersInjector.setApplication(instance, applicationProvider.get());
        SearchMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        SearchMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
