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
    private d.a.a_2<com.jess.arms.integration.j> jobDetailProvider;

    private d.a.a_2<com.google.gson.e_2> gsonProvider;

    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<JobDetailModel> jobDetailModelProvider;

    private d.a.a_2<JobInfoView> viewProvider;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private d.a.a_2<com.jess.arms.integration.f_2> appManagerProvider;

    private d.a.a_2<JobDetailPresenter> jobDetailPresenterProvider;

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

        // Only the model and presenter providers are wrapped by c.b.a_2.b. The appComponent-backed
        // providers are used as they are.
        this.jobDetailModelProvider =
            c.b.a_2.b(JobDetailModelFactory.create(jobDetailProvider, gsonProvider, applicationProvider));

        // Built from the view handed to the builder, so this component serves that one view.
        this.viewProvider = c.b.c_2.a(view);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

        this.appManagerProvider = new AppManagerProvider(appComponent);

        // All six provider fields are read here. Moving this above any of their assignments would
        // pass null into create.
        this.jobDetailPresenterProvider =
            c.b.a_2.b(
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
    private static class AppManagerProvider implements d.a.a_2<com.jess.arms.integration.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f_2 get() {
            com.jess.arms.integration.f_2 appManager = appComponent.f();
            c.b.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same shape as AppManagerProvider, reading appComponent.d().
     */
    private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 imageLoader = appComponent.d();
            c.b.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Same shape, reading appComponent.c().
     */
    private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            c.b.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same shape, reading appComponent.a().
     */
    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            c.b.d_2.a(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same shape, reading appComponent.b().
     */
    private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            com.google.gson.e_2 gson = appComponent.b();
            c.b.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class RepositoryManagerProvider implements d.a.a_2<com.jess.arms.integration.j> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.j get() {
            com.jess.arms.integration.j repositoryManager = appComponent.h();
            c.b.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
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
            c.b.d_2.a(this.view, JobInfoView.class);
            c.b.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerJobDetailComponent(appComponent, view);
        }

        public Builder setView(JobInfoView view) {
            // The argument goes through the check before it is stored.
            c.b.d_2.a(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            c.b.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
