/*
 * Shows the app's main screen: four page fragments in a ViewPager2, driven by a custom tab strip.
 * initData asks the presenter for the config. When the presenter calls showConfig, the config is
 * saved in MyApp and initTabs builds the tab entries, the pages and the two listeners. A tap on a
 * tab moves the pager, and a page change moves the selected tab. Swiping is turned off, so the
 * tabs are the only way to change pages from the UI. Back is handled in onKeyDown: a second press
 * within 2000 ms closes every activity held by AppManager.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.app.widget.tablayout.listener.CustomTabEntity;
import com.obvotix.midou.app.widget.tablayout.listener.OnTabSelectListener;
import com.obvotix.midou.component.DaggerMainComponent;
import com.obvotix.midou.contract.ConfigView;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.model.entity.TabEntity;
import com.obvotix.midou.mvp.presenter.MainPresenter;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;
import com.obvotix.midou.mvp.ui.fragment.JobListFragment;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;
import com.obvotix.xnzp.R;

import java.util.ArrayList;

/**
 * 多个Fragment切换
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements ConfigView {
    /**
     * Both views are set by MainActivity_ViewBinding from the inflated layout and set back to null
     * when it unbinds.
     */
    @BindView(R.id.commontab_layout) CommonTabLayout commontabLayout;
    @BindView(R.id.main_vp) ViewPager2 mainVp;

    /**
     * initTabs reads tabTitles, tabIconsUnselected and tabIcons with the same index, so all three
     * must have the same length and the same order as the four fragments added there.
     */
    private int[] tabTitles = {R.string.string_tab_main, R.string.string_tab_job, R.string.string_tab_message, R.string.string_tab_mine};

    private int[] tabIconsUnselected = {R.mipmap.icon_main_home_unselect, R.mipmap.icon_main_job_unselect, R.mipmap.icon_main_meaasge_unselect, R.mipmap.icon_main_mine_unselect};
    private int[] tabIcons = {R.mipmap.icon_main_home, R.mipmap.icon_main_job, R.mipmap.icon_main_meaasge, R.mipmap.icon_main_mine};
    /**
     * Appended to in initTabs and then passed to commontabLayout.setTabData; index i here matches
     * page i in fragments.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Backs the pager adapter: an item's index in this list is both its page position and its tab
     * position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private HomeFragment homeFragment;
    private JobListFragment jobListFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;

    RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Registers this activity as the view in the Dagger component and injects its
        // dependencies.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the current-first flag in AppPrefs to false before the config request starts.
        AppPrefs.setCurrentFirst(this, false);
        // Tabs and pages are not built here. They are built in initTabs only after showConfig
        // receives the config, so until then the pager has no adapter and the tab strip has no
        // data.
        presenter.loadConfig();
    }

    private void initTabs() {
        // For i = 1, for example, this builds a TabEntity from string_tab_job with icon_main_job
        // as the selected icon and icon_main_job_unselect as the unselected one.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(getString(tabTitles[i]), tabIcons[i], tabIconsUnselected[i]));
        }

        homeFragment = new HomeFragment();
        jobListFragment = new JobListFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();
        // Each page is either a fragment the FragmentManager already holds under that pager's tag
        // for the position, or, when none is found, the instance created just above.
        fragments.add(getPageFragment(mainVp, 0, homeFragment));
        fragments.add(getPageFragment(mainVp, 1, jobListFragment));
        fragments.add(getPageFragment(mainVp, 2, messageFragment));
        fragments.add(getPageFragment(mainVp, 3, mineFragment));

        // createFragment returns the stored instance from fragments and never builds a new one, so
        // each position always maps to the same object that was collected above.
        FragmentStateAdapter stateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        mainVp.setAdapter(stateAdapter);
        commontabLayout.setTabData(tabEntities);
        commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The false argument switches pages at once, with no smooth-scroll animation.
                mainVp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any page change updates the tab strip, including the one caused by
                // setCurrentItem in onTabSelect, which then selects the tab that is already shown.
                commontabLayout.setCurrentTab(position);
            }
        });

        // With swiping off, pages change only through setCurrentItem, which in practice means tab
        // taps.
        mainVp.setUserInputEnabled(false);
        // There are only four pages, so a limit of 4 on each side keeps every page alive while the
        // user switches tabs.
        mainVp.setOffscreenPageLimit(4);

    }

    @Override
    public void showConfig(ConfigBean config) {
        // The config is saved first and the tabs are built only after that, so the tab strip and
        // pager stay empty until a config arrives.
        MyApp.saveConfig(config);
        initTabs();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // This throws on null at run time, because the @NonNull annotation alone enforces nothing.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Holds the wall-clock time in ms of the last press that showed the exit toast. Starting at 0
     * means the first press always shows the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Presses at 0 ms and 1500 ms reach AppManager.killAll(). Presses at 0 ms and 2500 ms only show the
        // toast again. Back is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The test is strictly greater than, so a second press exactly 2000 ms later still
            // exits. Only presses that show the toast reset the timer.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().killAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Fragment getPageFragment(ViewPager2 viewPager2, int position, Fragment fragment) {
        // For position 2, for example, the tag is the prefix, then the pager's view id, then ":2",
        // so each page gets its own lookup key.
        String fragmentTag = "android:switcher:" + viewPager2.getId() + ":" + position;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(fragmentTag);
        if (fragmentByTag != null) {
            return fragmentByTag;
        }
        return fragment;
    }
}
