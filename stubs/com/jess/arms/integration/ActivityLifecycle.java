// Stands in for MVPArms' framework lifecycle callbacks (ActivityLifecycle, ActivityDelegateImpl,
// FragmentLifecycle, FragmentDelegateImpl and the *ForRxLifecycle callbacks): keeps the AppManager's
// activity list and front activity; for IActivity/IFragment screens sets up their component, registers
// them with the EventBus when they ask (useEventBus) and calls initData on fragments; feeds the
// lifecycle subjects of ActivityLifecycleable/FragmentLifecycleable screens; registers the
// ConfigModules' fragment callbacks on each FragmentActivity.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

public final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppComponent appComponent;
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;
    private final FragmentLifecycle fragmentLifecycle = new FragmentLifecycle();

    public ActivityLifecycle(AppComponent appComponent, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.appComponent = appComponent;
        this.fragmentLifecycles = fragmentLifecycles;
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().add(activity);
        if (activity instanceof IActivity) {
            IActivity screen = (IActivity) activity;
            if (screen.useEventBus()) EventBus.getDefault().register(activity);
            screen.setupActivityComponent(appComponent);
        }
        if (activity instanceof FragmentActivity && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment())) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            manager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                manager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppManager.getAppManager().setCurrent(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (AppManager.getAppManager().getCurrentActivity() == activity) AppManager.getAppManager().setCurrent(null);
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AppManager.getAppManager().remove(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) EventBus.getDefault().unregister(activity);
        emit(activity, ActivityEvent.DESTROY);
    }

    private final class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
        private void emit(Fragment fragment, FragmentEvent event) {
            if (fragment instanceof FragmentLifecycleable) {
                ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
            }
        }

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                IFragment screen = (IFragment) f;
                if (screen.useEventBus()) EventBus.getDefault().register(f);
                screen.setupFragmentComponent(appComponent);
            }
            emit(f, FragmentEvent.CREATE);
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
            // The Unbinder that bind returns is dropped, so these views are never unbound; MVPArms
            // keeps it and unbinds when the fragment's view is destroyed.
            if (f instanceof IFragment) butterknife.ButterKnife.bind(f, v);
            emit(f, FragmentEvent.CREATE_VIEW);
        }

        @Override
        public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) ((IFragment) f).initData(savedInstanceState);
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof IFragment && ((IFragment) f).useEventBus()) EventBus.getDefault().unregister(f);
            emit(f, FragmentEvent.DESTROY);
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }
    }
}
