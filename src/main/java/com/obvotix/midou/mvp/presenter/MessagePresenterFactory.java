/*
 * Supplies MessagePresenter objects under dagger.internal.Factory, built from a MessageListModel
 * and a MessageListView rather than types named after the presenter. get() asks those two
 * providers for the constructor arguments. It then asks four more providers for framework objects
 * and writes them into the new presenter through MessageMembersInjector before returning it.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.MessageListModel;
import com.obvotix.midou.contract.MessageListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements dagger.internal.Factory<MessagePresenter> {
    private final javax.inject.Provider<MessageListModel> messageModelProvider;

    /**
     * Provides the MessageListView used as the presenter's second constructor argument.
     */
    private final javax.inject.Provider<MessageListView> messageServiceProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given; a null provider causes a NullPointerException only once get()
     * uses it.
     */
    public MessagePresenterFactory(javax.inject.Provider<MessageListModel> messageModelProvider, javax.inject.Provider<MessageListView> messageServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.messageModelProvider = messageModelProvider;
        this.messageServiceProvider = messageServiceProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MessagePresenterFactory create(javax.inject.Provider<MessageListModel> messageModelProvider, javax.inject.Provider<MessageListView> messageServiceProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new MessagePresenterFactory(messageModelProvider, messageServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The presenter returned here has none of the four fields that get() injects next.
     */
    public static MessagePresenter newInstance(MessageListModel messageModel, MessageListView messageService) {
        return new MessagePresenter(messageModel, messageService);
    }

    /**
     * Every call yields a distinct presenter object, since newInstance always runs new.
     */
    @Override
    public MessagePresenter get() {
        // Left-to-right argument evaluation means the model provider is called before the view
        // provider.
        MessagePresenter instance = newInstance(messageModelProvider.get(), messageServiceProvider.get());
        // Injection happens after construction, so MessagePresenter's constructor cannot depend on
        // these four fields.
        MessageMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MessageMembersInjector.setApplication(instance, applicationProvider.get());
        MessageMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        MessageMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
