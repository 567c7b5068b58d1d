/*
 * Shows the home screen: a city label, an ad banner and a horizontal row of job categories filled
 * from the app's cached config, above a pull-to-refresh job list that the presenter loads page by
 * page. initData builds the banner and both lists once the layout is bound, and lazyLoad asks for
 * the first page. onRefresh and onLoadMore then request a fresh or a following page, and the
 * presenter answers through showJobs and the show, hide and stop methods, which end the refresh or
 * load-more state. The banner's autoplay follows onResume and onPause and is destroyed with the
 * view, and an event-bus event tagged "tag_home_data_change" triggers an automatic refresh.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.HomeView;
import com.obvotix.midou.component.DaggerHomeComponent;
import com.obvotix.midou.component.HomeComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.HomePresenter;
import com.obvotix.midou.mvp.ui.activity.JobClassActivity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;
import com.obvotix.midou.mvp.ui.adapter.HomeBannerAdapter;
import com.obvotix.midou.mvp.ui.adapter.JobClassAdapter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.xnzp.R;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 首页
 */
public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView, OnRefreshLoadMoreListener {

    /**
     * HomeFragment_ViewBinding fills these views from R.layout.fragment_home and sets them back to
     * null on unbind, so callbacks that use refreshLayout check it for null first.
     */
    @BindView(R.id.iv_home_select_city)
    ImageView ivHomeSelectCity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_home_top)
    RelativeLayout rlHomeTop;
    @BindView(R.id.ll_home_title)
    LinearLayout llHomeTitle;
    @BindView(R.id.tv_home_select_city)
    TextView tvHomeSelectCity;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.recyclerview_class)
    RecyclerView recyclerviewClass;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.rl_job_title)
    RelativeLayout rlJobTitle;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;

    /**
     * Created in initBanner and given the adsense list from the config.
     */
    HomeBannerAdapter bannerAdapter;

    /**
     * The category row adapter, filled once from the config and never reloaded by pull-to-refresh.
     */
    JobClassAdapter jobClassAdapter;
    /**
     * The job list adapter that showJobs replaces or appends to.
     */
    JobListAdapter jobListAdapter;
    /**
     * Shown by jobListAdapter in place of rows while its data list is empty.
     */
    View emptyView;
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    // 加载页面布局
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    // 初始化数据
    @Override
    @SuppressLint("ResourceAsColor")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads rlHomeTop by the status bar height so the header is not drawn under the status bar.
        ImmersionBar.setTitleBar(this, rlHomeTop);

         // Uses the saved location when one exists and falls back to 北京市 when it is null or empty.
         if ( !TextUtils.isEmpty(AppPrefs.getCurrentLocation( MyApp.getInstance())))
        {
            tvHomeSelectCity.setText(AppPrefs.getCurrentLocation( MyApp.getInstance()));
        } else
        {
            tvHomeSelectCity.setText("北京市");
        }

         // MyApp.getConfig() is used here and in both init methods without a null check, so the
         // config has to be loaded before this fragment initialises.
         String share_title=MyApp.getConfig().getShare_title();

        // An empty share title keeps whatever text tv_hint has in the layout.
        if (!TextUtils.isEmpty(share_title)) {
            tvHint.setText(share_title);
        }

        initBanner();
        initJobViews();
    }

    /**
     * 初始化轮播图
     */

    private void initBanner() {
        bannerAdapter =new HomeBannerAdapter(context);
        // Autoplay starts here with a 5000 ms page interval and a 1000 ms slide, before any data
        // is set.
        homeBanner.setAdapter(bannerAdapter)
                .setLoopTime(5000)
                .setScrollTime(1000)
                 .addPageTransformer(new DepthPageTransformer())
                .setOrientation(Banner.HORIZONTAL).start();

      // The ad list arrives after start(), so notifyDataSetChanged is needed to make the running
      // banner draw it.
      bannerAdapter.setDatas(MyApp.getConfig().getAdsense());
        bannerAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化兼职列表
     */

    private void initJobViews() {

        refreshLayout.setOnRefreshLoadMoreListener(this);

         // verticalOffset runs from 0 when fully expanded down to -getTotalScrollRange() when
         // fully collapsed; with a range of 300, offsets 0 to -299 keep the rounded white top and
         // only -300 switches to the flat bgea colour.
         appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if(verticalOffset > -appBarLayout.getTotalScrollRange()) {//展开

                    rlJobTitle.setBackgroundResource(R.drawable.bg_white_corner_top);
                } else {//关闭
                    rlJobTitle.setBackgroundResource(R.color.bgea);
                }

            }
        });

        jobClassAdapter=new JobClassAdapter();
        // The category row scrolls sideways; the job list below uses the default vertical layout.
        recyclerviewClass.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerviewClass.setAdapter(jobClassAdapter);
        jobClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 使用了BaseQuickAdapter，所以这里拿到的Data就是 实体对象，不需要处理。
                try {
                    // The adapter holds the config's ClassBean list, so the cast matches; any
                    // exception, such as a stale position, is printed and the tap is ignored.
                    ConfigBean.ClassBean bean = (ConfigBean.ClassBean) adapter.getData().get(position);
                    // JobClassActivity receives the category id and title as the "classid" and
                    // "classname" extras.
                    startActivity(new Intent(getActivity(), JobClassActivity.class).putExtra("classid", bean.getId()).
                            putExtra("classname",bean.getTitle()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        jobClassAdapter.setList(  MyApp.getConfig().getClassX());
         jobListAdapter=new JobListAdapter();
        // Inflated against the list's parent so it gets that parent's layout params, but not
        // attached; the adapter adds it itself when the list is empty.
        emptyView = LayoutInflater.from(context)
                .inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobListAdapter.setEmptyView(emptyView);

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 使用了BaseQuickAdapter，所以这里拿到的Data就是 实体对象，不需要处理。
                try {
                    // The same catch also covers getActivity() returning null when the fragment is
                    // detached; the tap is then only logged.
                    JobListBean bean = (JobListBean) adapter.getData().get(position);
                    getActivity().startActivity(new Intent(getActivity(), JobDetailActivity.class).putExtra("jobid", bean.getId()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void lazyLoad() {
        // The first job page is requested only here, with refresh set to true, so the list stays
        // empty until lazyLoad runs.
        super.lazyLoad();
        presenter.loadJobs(true);
    }

    // 依赖注入
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the view; the presenter used by the load
        // calls comes from this injection.
        HomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(appComponent);
        builder.homeModule(this);
        builder.build().inject(this);
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true tells the presenter to start again from the first page.
        presenter.loadJobs(true);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false tells the presenter to fetch the page after the last one loaded.
        presenter.loadJobs(false);
    }

    @Override
    public void showJobs(boolean isRfresh, List<JobListBean> jobList) {

        // Refresh replaces all rows with setList, otherwise rows are appended; a refresh of 10
        // jobs followed by a load-more of 10 leaves 20 rows.
        if (isRfresh)
        jobListAdapter.setList(jobList);

        else  jobListAdapter.addData(  jobList);

    }

    @Override
    public void showEmpty() {
        // finishRefresh(false) ends the pull-to-refresh header as failed.
        if (null != refreshLayout)
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError() {
        // finishLoadMore(false) ends the footer as failed, so the user can pull it again.
        if (null != refreshLayout)
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showRetry() {
        // Marks the footer as having no more data, which blocks further onLoadMore calls until
        // setNoMoreData(false) in stopRefresh.
        if (null != refreshLayout)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override 
    public void stopRefresh() {
        // Ends the refresh and clears the no-more-data state, so a refreshed list can page again.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        }

    }
    // 显示提示信息
    @Override public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }
    // 显示加载
    @Override
    public void showLoading() {
        // Ends the load-more footer as successful.
        if (null != refreshLayout)
            refreshLayout.finishLoadMore();
    }

    // 隐藏加载
    @Override
    public void hideLoading() {
        // Ends the refresh header as successful.
        if (null != refreshLayout)
            refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound; destroy stops the banner's loop
        // before the view goes away.
        if (homeBanner!=null)
        homeBanner.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {

        super.onPause();
        // Stops autoplay while the fragment is hidden; onResume starts it again.
        if (homeBanner!=null)
          homeBanner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeBanner!=null)
        homeBanner.start();

        // Dark status bar text and a white navigation bar are applied again on every resume.
        ImmersionBar.with(this )
                .statusBarDarkFont(true)   //状态栏字体是深色
                .navigationBarColor(R.color.white)
                .init();
    }

    @OnClick({R.id.tv_home_select_city, R.id.tv_search})
    public void onViewClicked(View view) {

        // Clicks arrive here through debouncing listeners from HomeFragment_ViewBinding; only the
        // tv_search id opens a screen.
        if (view.getId()==R.id.tv_search)
        {
            getActivity().startActivity(new Intent(context, SearchActivity.class));
        }
    }

    @Subscriber(tag = "tag_home_data_change")
    public void refreshData(BaseEvent event) {
         // autoRefresh plays the header animation and calls onRefresh, which reloads the first
         // page.
         if (refreshLayout!=null)
        refreshLayout.autoRefresh();
    }

    // registers this fragment with the event bus, so that refreshData gets the login's event
    @Override
    public boolean useEventBus() {
        return true;
    }

}
