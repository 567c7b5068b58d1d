/*
 * Produces FeedbackPresenter objects for dagger.internal.Factory. The six providers captured by
 * the constructor are read only inside get(). That method first builds the presenter from a
 * FeedbackModel and a FeedbackView. It then fills the error handler, application, image loader and
 * app manager through FeedbackMembersInjector before returning the presenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.FeedbackModel;
import com.obvotix.midou.contract.FeedbackView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements dagger.internal.Factory<FeedbackPresenter> {
    private final javax.inject.Provider<FeedbackModel> feedbackModelProvider;

    /**
     * Supplies the FeedbackView that becomes the presenter's second constructor argument.
     */
    private final javax.inject.Provider<FeedbackView> feedbackServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    public FeedbackPresenterFactory(javax.inject.Provider<FeedbackModel> feedbackModelProvider, javax.inject.Provider<FeedbackView> feedbackServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.feedbackModelProvider = feedbackModelProvider;
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Only forwards to the constructor, with the six providers in the same order; neither method
     * validates them.
     */
    public static FeedbackPresenterFactory create(javax.inject.Provider<FeedbackModel> feedbackModelProvider, javax.inject.Provider<FeedbackView> feedbackServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new FeedbackPresenterFactory(feedbackModelProvider, feedbackServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips member injection, so a presenter obtained only through this method never has its four
     * framework fields set by this class.
     */
    public static FeedbackPresenter newInstance(FeedbackModel feedbackModel, FeedbackView feedbackService) {
        return new FeedbackPresenter(feedbackModel, feedbackService);
    }

    @Override
    public FeedbackPresenter get() {
        // Arguments are evaluated left to right, so the model provider is queried before the view
        // provider.
        FeedbackPresenter instance = newInstance(feedbackModelProvider.get(), feedbackServiceProvider.get());
        // The four setters run strictly after construction, in this order; none depends on
        // another.
        FeedbackMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FeedbackMembersInjector.setApplication(instance, applicationProvider.get());
        FeedbackMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        FeedbackMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
