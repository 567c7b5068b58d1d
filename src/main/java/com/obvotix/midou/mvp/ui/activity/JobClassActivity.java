/*
 * Shows a paged list of jobs for the class named in the classname extra, and opens a job's detail
 * page when a row is tapped. initData sets the title, builds the list and then asks the presenter
 * for the first page. Pull-down refresh and pull-up load-more call the same presenter method with
 * true or false. The presenter answers through the view callbacks: showJobs replaces or appends
 * rows, and the others close the refresh or load-more animation. className is the only query state
 * and is reused by every load.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.JobClassView;
import com.obvotix.midou.component.DaggerJobClassComponent;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.JobClassPresenter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.xnzp.R;

import java.util.List;

/**
 * 同职业
 */
public class JobClassActivity extends MyBaseActivity<JobClassPresenter> implements JobClassView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRecyclerView. showJobs dereferences it, so it must exist before the presenter
     * delivers any page.
     */
    JobListAdapter jobListAdapter;
    View emptyView;
    String className;

    /**
     * 设置刷新监听和岗位列表
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        jobListAdapter = new JobListAdapter();
        // The list's parent is passed only for layout parameters. With attachToRoot false, the
        // view goes to the adapter rather than into the parent.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        // Keeps a header visible while the empty view is shown, instead of hiding it.
        jobListAdapter.setHeaderWithEmptyEnable(true);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                try {
                    // The adapter holds JobListBean rows, so the tapped row's id is sent as the
                    // jobid extra. A failed cast or out-of-range index is printed and the tap is
                    // ignored.
                    JobListBean jobListBean = (JobListBean) baseQuickAdapter.getData().get(i);
                    startActivity(new Intent(JobClassActivity.this, JobDetailActivity.class)
                            .putExtra("jobid", jobListBean.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills presenter, with this activity as its view. initData and both refresh listeners
        // call that presenter.
        DaggerJobClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false, so showJobs appends. The pull-down refresh in onRefresh passes true.
        presenter.loadJobsByClass(false, className);
    }

    @Override
    public void showEmpty() {
        // The binding's unbind sets refreshLayout to null, so this check lets a presenter callback
        // that arrives after unbinding pass without a crash.
        if (refreshLayout != null) {
            // Ends the pull-down refresh marked as unsuccessful. The adapter shows the empty view
            // on its own whenever it has no rows.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showError() {
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(false);
    }

    /**
     * 显示没有更多数据
     */
    @Override
    public void showRetry() {
        if (refreshLayout != null)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 重置上拉加载更多数据
     */
    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Clears any no-more-data state left by showRetry, so load-more works again after a
            // fresh first page.
            refreshLayout.setNoMoreData(false);
        }
    }


    /**
     * 显示数据加载完成
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }


    /**
     * 读取分类并加载岗位列表
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntent().getStringExtra("classid");
        // May be null if the extra is absent. The same value becomes the title and the query for
        // every load.
        className = getIntent().getStringExtra("classname");
        toolbarTitle.setText(className);
        initRecyclerView();
        // Must follow initRecyclerView, because the reply reaches showJobs, which uses
        // jobListAdapter.
        presenter.loadJobsByClass(true, className);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadJobsByClass(true, className);
    }


    /**
     * 展示岗位列表
     */
    @Override
    public void showJobs(boolean isRefresh, List<JobListBean> jobs) {
        if (isRefresh) {
            // setList replaces the rows: with 20 rows shown, a refresh returning 10 leaves 10.
            // addData after a load-more of 10 would leave 30.
            jobListAdapter.setList(jobs);
        } else {
            jobListAdapter.addData(jobs);
        }
    }

    /**
     * 结束上拉加载
     */
    @Override
    public void showLoading() {
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
    }

    /**
     * 使用 Toast 显示文本消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_job_class;
    }
}
