/*
 * Gives a JobContactActivity its JobContactPresenter. The Builder takes a non-null JobContactView
 * and AppComponent, and build() hands them to initialize. initialize wraps AppComponent accessors
 * in pass-through providers and feeds them, with the view, into two DoubleCheck providers: one for
 * the model and one for the presenter built on that model. inject reads the presenter and gives it
 * to PresenterBinder.setPresenter together with the activity. Calls must run in this order:
 * setters, build(), inject.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.JobContactView;
import com.obvotix.midou.mvp.model.JobContactModel;
import com.obvotix.midou.mvp.model.JobContactModelFactory;
import com.obvotix.midou.mvp.presenter.JobContactPresenter;
import com.obvotix.midou.mvp.presenter.JobContactPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.JobContactActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerJobContactComponent implements JobContactComponent {
    /**
     * Holds a RepositoryManagerProvider, so get() returns appComponent.repositoryManager().
     */
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * GsonProvider instance, used only as a model factory input.
     */
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Shared by the model factory and the presenter factory.
     */
    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Raw Provider type, so handing it to JobContactPresenterFactory.create is an unchecked
     * conversion that the annotation on initialize silences.
     */
    private javax.inject.Provider jobContactModelProvider;

    /**
     * Returns the same view object passed to the Builder on every get().
     */
    private javax.inject.Provider<JobContactView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Memoized, so each activity injected through one component gets one shared presenter.
     */
    private javax.inject.Provider<JobContactPresenter> jobContactPresenterProvider;

    private DaggerJobContactComponent(AppComponent appComponent, JobContactView view) {
        initialize(appComponent, view);
    }

    /**
     * The returned Builder is empty, and build() throws until both view and appComponent are set.
     */
    public static JobContactComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required: the factory create calls take the provider fields' current
     * values, so an input assigned after its consumer would reach the factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final JobContactView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

        this.gsonProvider = new GsonProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        // Only the model and presenter providers are wrapped by DoubleCheck.provider. The appComponent-backed
        // providers are used as they are.
        this.jobContactModelProvider =
            dagger.internal.DoubleCheck.provider(JobContactModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Not tied to appComponent; the presenter always receives the view fixed at build time.
        this.viewProvider = dagger.internal.InstanceFactory.create(view);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

        this.appManagerProvider = new AppManagerProvider(appComponent);

        // Last, since it consumes six providers from above. DoubleCheck calls the factory on the
        // first get() only, and later gets return the cached presenter.
        this.jobContactPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                JobContactPresenterFactory.create(
                    jobContactModelProvider,
                    viewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
    }

    /**
     * The first call creates the model and presenter, and repeated calls on this component reuse
     * them. inject ignores the returned instance.
     */
    private JobContactActivity injectJobContactActivity(JobContactActivity instance) {
        PresenterBinder.setPresenter(instance, jobContactPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(JobContactActivity activity) {
        injectJobContactActivity(activity);
    }

    /**
     * Keeps only the appComponent reference. Each get() calls appComponent.appManager() again and runs the
     * result through the check before returning it.
     */
    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * When appComponent.appManager() yields null, checkNotNull raises NullPointerException
         * with the message below instead of passing null on.
         */
        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same shape as AppManagerProvider, reading appComponent.imageLoader().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Same shape, reading appComponent.rxErrorHandler().
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same shape, reading appComponent.application().
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same shape, reading appComponent.gson().
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Reads appComponent.repositoryManager() on every get() and rejects null like the other
     * providers. It feeds only the model factory.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Both fields stay null until their setters run, and the setters refuse null, so null in
     * build() means never set.
     */
    private static final class Builder implements JobContactComponent.Builder {
        private JobContactView view;

        private AppComponent appComponent;

        /**
         * Routes through setView, so null fails immediately. Repeated calls overwrite, and the
         * last view is kept.
         */
        @Override
        public JobContactComponent.Builder view(JobContactView view) {
            setView(view);
            return this;
        }

        @Override
        public JobContactComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for the first missing field, view before appComponent.
         * Every call yields a new component whose cached model and presenter are separate from
         * those of earlier builds.
         */
        @Override
        public JobContactComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.view, JobContactView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerJobContactComponent(appComponent, view);
        }

        /**
         * A null argument throws NullPointerException without touching the stored view.
         */
        public Builder setView(JobContactView view) {
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
