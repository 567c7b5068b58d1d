/*
 * Shows the user's collected jobs as a paged list with pull-to-refresh and load-more. initData
 * builds the list and asks the presenter for the first page. Swipe gestures and each return to the
 * screen ask again, where true means reload from the start and false means append the next page.
 * The presenter answers through the CollectListView callbacks: showJobs fills the adapter, and the
 * other callbacks end the refresh or load-more indicator as succeeded, failed or out of data.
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
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.contract.CollectListView;
import com.obvotix.midou.component.CollectComponent;
import com.obvotix.midou.component.DaggerCollectComponent;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.CollectPresenter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.xnzp.R;

import java.util.List;

public class CollectActivity extends MyBaseActivity<CollectPresenter> implements CollectListView, OnRefreshLoadMoreListener {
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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Placeholder layout that the adapter shows when its list is empty.
     */
    View emptyView;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph for this screen, passing the activity as the view, and
        // injects the presenter that initData and the refresh callbacks use.
        CollectComponent.Builder builder = DaggerCollectComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

    }
    JobListAdapter jobListAdapter;

    /**
     * Must run before any presenter call that ends in showJobs, since that writes to the adapter
     * created here.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        jobListAdapter = new JobListAdapter();
        // The list's parent supplies only layout parameters; the view is not attached here, and
        // the adapter places it itself.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any failure while reading the clicked item or starting the detail screen is
                // logged, and the click is ignored.
                try {
                    JobListBean jobListBean= (JobListBean) adapter.getData().get(position);
                    // Opens the job detail screen, passing the job's id under the key jobid.
                    startActivity(new Intent(CollectActivity.this, JobDetailActivity.class).putExtra("jobid", jobListBean.getId()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的收藏");
        initRecyclerView();
        presenter.loadCollectList(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadCollectList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadCollectList(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null until initRecyclerView has run, so this skips reloading before the
        // list exists.
        if(jobListAdapter!=null){
            presenter.loadCollectList(true);
        }

    }
    @Override
    public void showJobs(boolean isRefresh, List<JobListBean> list) {

        // A refresh replaces the whole list; a next page is appended to what is already shown.
        if(isRefresh){
            jobListAdapter.setList(list);
        }else{
            jobListAdapter.addData(list);
        }
    }

    @Override
    public void finishRefresh() {
        // refreshLayout is null after the bindings are cleared, so each callback that arrives
        // after that does nothing.
        if(refreshLayout!=null)
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        if(refreshLayout!=null)
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        if(refreshLayout!=null)
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError() {
        if(refreshLayout!=null)
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showRetry() {

        if(refreshLayout!=null)
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Clearing the no-more-data flag after a fresh first page lets load-more fire again once the
     * end was reached earlier.
     */
    @Override
    public void stopRefresh() {
        if(refreshLayout!=null) {
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        }

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }
}
