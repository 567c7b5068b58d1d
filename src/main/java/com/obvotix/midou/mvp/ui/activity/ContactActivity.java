/*
 * Lists the jobs the user has contacted, in pages, with pull-to-refresh and load-more. initData
 * sets up the adapter and requests the first page. Pulling down requests that page again with
 * true, and pulling up asks for the next page with false. The presenter replies through showJobs,
 * which fills the adapter, and through callbacks that end the refresh or load-more indicator as
 * finished, failed or exhausted. Unlike the collected-jobs screen, nothing reloads when the screen
 * resumes.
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
import com.obvotix.midou.contract.ContactListView;
import com.obvotix.midou.component.ContactComponent;
import com.obvotix.midou.component.DaggerContactComponent;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.ContactPresenter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.xnzp.R;

import java.util.List;

/**
 * Paged list of jobs from the user's contact history. Gestures go to the presenter, which answers
 * through the ContactListView callbacks below.
 */
public class ContactActivity extends MyBaseActivity<ContactPresenter> implements ContactListView, OnRefreshLoadMoreListener {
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
     * Shown by the adapter in place of rows whenever its list is empty.
     */
    View emptyView;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger wires this activity in as the view and supplies the presenter used by every load
        // call below.
        ContactComponent.Builder builder = DaggerContactComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

    }
    JobListAdapter jobListAdapter;

    /**
     * The adapter made here must exist before the first showJobs arrives, so initData calls this
     * before loading.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        jobListAdapter = new JobListAdapter();
        // The list's parent supplies only layout parameters; the view is not attached here, and
        // the adapter adds it when it has no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A bad position or a failing launch is printed and the tap is dropped rather than
                // crashing the screen.
                try {
                    JobListBean jobListBean= (JobListBean) adapter.getData().get(position);
                    // The detail screen receives the job id under the extra key jobid.
                    startActivity(new Intent(ContactActivity.this, JobDetailActivity.class).putExtra("jobid", jobListBean.getId()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的联系");
        initRecyclerView();
        presenter.loadContactList(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadContactList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadContactList(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    @Override
    public void showJobs(boolean isRefresh, List<JobListBean> list) {

        // true starts over by replacing the rows; false appends the new page to the end.
        if(isRefresh){
            jobListAdapter.setList(list);
        }else{
            jobListAdapter.addData(list);
        }
    }

    @Override
    public void finishRefresh() {
        // Each view callback checks refreshLayout because unbind sets it to null, so late replies
        // are ignored.
        if(refreshLayout!=null)
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        if(refreshLayout!=null)
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends the refresh animation marked as failed.
     */
    @Override
    public void showEmpty() {
        if(refreshLayout!=null)
            refreshLayout.finishRefresh(false);
    }

    /**
     * Ends load-more marked as failed.
     */
    @Override
    public void showError() {
        if(refreshLayout!=null)
            refreshLayout.finishLoadMore(false);
    }

    /**
     * Ends load-more and marks the list as complete, so further pulls up do not request more.
     */
    @Override
    public void showRetry() {

        if(refreshLayout!=null)
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void stopRefresh() {
        // Resetting the no-more-data flag after a refresh lets paging resume past a previously
        // reached end.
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
