/*
 * Gives app fragments lazy loading on top of the MVPArms fragment contract and an ImmersionBar
 * proxy. lazyLoad is gated by the view flag set in onResume, the visibility flag set through
 * setUserVisibleHint, a visible parent and no earlier load; tryLazyLoad checks all four, runs
 * lazyLoad once and then lets visible child fragments try. The fragment also borrows the host
 * activity's loading dialog and records page time in onResume and onPause.
 */
package com.obvotix.midou.app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.obvotix.midou.app.widget.LoadingDialog;
import com.obvotix.xnzp.R;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

/**
 * 基础框架fragment
 *
 */
public abstract class MyBaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable,
        com.gyf.immersionbar.components.SimpleImmersionOwner {

    /**
     * Set in onAttach and cleared in onDetach; showLoadingDialog compares it with the current
     * activity, so a detached fragment never shows the dialog.
     */
    protected Context context;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    @Nullable
    protected P presenter;

    /**
     * isViewCreated is set in onResume, not in onViewCreated; onCreate resets all three flags and
     * nothing else clears isDataLoaded, so lazyLoad runs once per fragment creation.
     */
    public boolean isViewCreated;
    public boolean isVisibleToUser;
    public boolean isDataLoaded;

    /**
     * Borrowed from a MyBaseActivity host in onCreateView; with any other host it stays null, and
     * show and dismiss do nothing.
     */
    private LoadingDialog loadingDialog;

    private SimpleImmersionProxy immersionDelegate = new SimpleImmersionProxy(this);

    /**
     * 递归通知子级遍历状态
     */
    private void dispatchToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) return;

        // Recursive through tryLazyLoad: a child that was marked visible while this parent was
        // hidden failed its parent check then and loads now, and its own load passes on to its
        // children in turn.
        for (Fragment child : childFragments) {
            if (child instanceof MyBaseFragment) {
                MyBaseFragment<?> childFragment = (MyBaseFragment<?>) child;
                if (childFragment.isVisibleToUser) {
                    childFragment.tryLazyLoad();
                }
            }
        }
    }

    /**
     * 重置状态标志
     */
    private void resetVisibilityFlags() {
        isViewCreated = false;
        isVisibleToUser = false;
        isDataLoaded = false;
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        // A top-level fragment counts as having a visible parent; a parent that is not a
        // MyBaseFragment counts as hidden, so its children never lazy-load.
        return parent == null || (parent instanceof MyBaseFragment && ((MyBaseFragment<?>) parent).isVisibleToUser);
    }

    /**
     * 隐藏loading框
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示loading框
     */
    public void showLoadingDialog() {
        if (AppManager.getAppManager().getCurrentActivity() == context) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    public void tryLazyLoad() {
        // For example, a pager page made visible before onResume only records the flag here, and
        // it loads when onResume calls setUserVisibleHint(true) again.
        if (isViewCreated && isVisibleToUser && isParentVisible() && !isDataLoaded) {
            lazyLoad();
            isDataLoaded = true;
            // 通知子级（仅需要在数据加载完成后执行）
            dispatchToChildren();
        }
    }

    /**
     * 懒加载实现方法
     * 子类需要重写此方法以处理数据加载逻辑
     */
    public void lazyLoad() {
        // 默认实现为空
    }

    private Cache<String, Object> cache;

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (this.cache == null) {
            // The app component is reached through getActivity(), so this needs an attached
            // fragment; synchronized means only one fragment-scoped cache is built.
            this.cache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return this.cache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化状态标志
        resetVisibilityFlags();
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.fade_entry);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.fade_exit);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (context instanceof MyBaseActivity) {
            // Copied once when the view is created; if the host has not yet created its dialog at
            // that point, this fragment keeps null.
            loadingDialog = ((MyBaseActivity<?>) context).loadingDialog;

        }
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionDelegate.onDestroy();
        //释放资源
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        isViewCreated = true; // 确保视图标志正确设置

        // 可见时重新触发懒加载
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        //统计时长
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad();
    }


}
