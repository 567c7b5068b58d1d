/*
 * Builds SearchPresenter objects for dagger.internal.Factory. Six providers are held from
 * construction. get() fetches a SearchModel and a SearchView to call the presenter's constructor.
 * It then fetches an error handler, the Application, an image loader and an app manager and writes
 * them in via SearchMembersInjector before handing the presenter back.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.SearchModel;
import com.obvotix.midou.contract.SearchView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements dagger.internal.Factory<SearchPresenter> {
    private final javax.inject.Provider<SearchModel> searchModelProvider;

    /**
     * Provides the SearchView used as the presenter's second constructor argument.
     */
    private final javax.inject.Provider<SearchView> searchServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept as given; nulls go unnoticed until get() calls them.
     */
    public SearchPresenterFactory(javax.inject.Provider<SearchModel> searchModelProvider, javax.inject.Provider<SearchView> searchServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.searchModelProvider = searchModelProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SearchPresenterFactory create(javax.inject.Provider<SearchModel> searchModelProvider, javax.inject.Provider<SearchView> searchServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new SearchPresenterFactory(searchModelProvider, searchServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A presenter made here skips member injection and lacks the four fields get() sets.
     */
    public static SearchPresenter newInstance(SearchModel searchModel, SearchView searchService) {
        return new SearchPresenter(searchModel, searchService);
    }

    /**
     * Each call constructs a new presenter; whether dependencies are shared across calls depends
     * entirely on the providers.
     */
    @Override
    public SearchPresenter get() {
        // Java's left-to-right evaluation queries the model provider before the view provider.
        SearchPresenter instance = newInstance(searchModelProvider.get(), searchServiceProvider.get());
        // This must follow construction, since the setters need an existing instance to write to.
        SearchMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        SearchMembersInjector.setApplication(instance, applicationProvider.get());
        SearchMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        SearchMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
