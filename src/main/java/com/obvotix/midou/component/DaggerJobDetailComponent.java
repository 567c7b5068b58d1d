package com.obvotix.midou.component;

import android.app.Application;

import com.obvotix.midou.app.base.PresenterBinder;
import com.obvotix.midou.contract.JobInfoView;
import com.obvotix.midou.mvp.model.JobDetailModel;
import com.obvotix.midou.mvp.model.JobDetailModelFactory;
import com.obvotix.midou.mvp.presenter.JobDetailPresenter;
import com.obvotix.midou.mvp.presenter.JobDetailPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a JobDetailPresenter for a JobDetailActivity from a JobInfoView and the shared
 * appComponent. Every provider field is set once in initialize and never reassigned.
 */
public final class DaggerJobDetailComponent implements JobDetailComponent {
    /**
     * Holds a RepositoryManagerProvider, so get() returns appComponent.h().
     */
    private javax.inject.Provider<com.jess.arms.integration.j> jobDetailProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider jobDetailModelProvider;

    private javax.inject.Provider<JobInfoView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.f_2> appManagerProvider;

    private javax.inject.Provider<JobDetailPresenter> jobDetailPresenterProvider;

    /**
     * This constructor is private, so Builder.build is the only caller and its checks always run
     * first. initialize runs once per instance.
     */
    private DaggerJobDetailComponent(com.jess.arms.a.a.a_2 appComponent, JobInfoView view) {
        initialize(appComponent, view);
    }

    public static JobDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.a.a.a_2 appComponent, final JobInfoView view) {
        // These three providers feed the model factory below, so they must be assigned before that
        // line reads them.
        this.jobDetailProvider = new RepositoryManagerProvider(appComponent);

        this.gsonProvider = new GsonProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        // Only the model and presenter providers are wrapped by DoubleCheck.provider. The appComponent-backed
        // providers are used as they are.
        this.jobDetailModelProvider =
            dagger.internal.DoubleCheck.provider(JobDetailModelFactory.create(jobDetailProvider, gsonProvider, applicationProvider));

        // Built from the view handed to the builder, so this component serves that one view.
        this.viewProvider = dagger.internal.InstanceFactory.create(view);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

        this.appManagerProvider = new AppManagerProvider(appComponent);

        // All six provider fields are read here. Moving this above any of their assignments would
        // pass null into create.
        this.jobDetailPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                JobDetailPresenterFactory.create(
                    jobDetailModelProvider,
                    viewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
    }

    /**
     * Calls jobDetailPresenterProvider.get() on every injection, gives the result to
     * PresenterBinder, and returns the same instance.
     */
    private JobDetailActivity injectJobDetailActivity(JobDetailActivity instance) {
        PresenterBinder.setPresenter(instance, jobDetailPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(JobDetailActivity activity) {
        injectJobDetailActivity(activity);
    }

    /**
     * Keeps only the appComponent reference. Each get() calls appComponent.f() again and runs the
     * result through the check before returning it.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f_2 get() {
            com.jess.arms.integration.f_2 appManager = appComponent.f();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same shape as AppManagerProvider, reading appComponent.d().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 imageLoader = appComponent.d();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Same shape, reading appComponent.c().
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same shape, reading appComponent.a().
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same shape, reading appComponent.b().
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = appComponent.b();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.j> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.j get() {
            com.jess.arms.integration.j repositoryManager = appComponent.h();
            dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * view and appComponent stay null until their setters run. A later call replaces the earlier
     * value.
     */
    private static final class Builder implements JobDetailComponent.Builder {
        private JobInfoView view;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public JobDetailComponent.Builder view(JobInfoView view) {
            setView(view);
            return this;
        }

        @Override
        public JobDetailComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public JobDetailComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.view, JobInfoView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerJobDetailComponent(appComponent, view);
        }

        public Builder setView(JobInfoView view) {
            // The argument goes through the check before it is stored.
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
