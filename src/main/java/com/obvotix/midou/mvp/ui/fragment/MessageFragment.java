/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData sets up
 * the toolbar and list and asks the presenter for the first page; refresh gestures request a fresh
 * page with true and load-more gestures request the next one with false. The presenter answers
 * through showMessages, which replaces or appends rows, and through the other view callbacks,
 * which end the refresh or load-more animations in their success, failure or no-more-data states.
 * Tapping a row marks it read locally and opens its detail screen.
 */
package com.obvotix.midou.mvp.ui.fragment;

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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.MessageListView;
import com.obvotix.midou.component.DaggerMessageComponent;
import com.obvotix.midou.mvp.model.entity.MessageBean;
import com.obvotix.midou.mvp.presenter.MessagePresenter;
import com.obvotix.midou.mvp.ui.activity.MessageDetailActivity;
import com.obvotix.midou.mvp.ui.adapter.MessageAdapter;
import com.obvotix.xnzp.R;

import java.util.List;

public class MessageFragment extends MyBaseFragment<MessagePresenter> implements MessageListView, OnRefreshLoadMoreListener {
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
     * Created in initRecyclerView; stays null until then, and the click listener and showMessages
     * both depend on it.
     */
    MessageAdapter adapter;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    private void initRecyclerView() {
        // The fragment itself serves as the listener, so pulls land in onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter();
        // Inflated against the list's parent with attachToRoot false, so layout params are
        // resolved but the view is handed to the adapter to show whenever its data is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_item_empty_message);
        tv_empty.setText("暂无消息");
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                try {
                    // Mark the message as read before opening its details
                    MessageBean messageBean = (MessageBean) baseQuickAdapter.getData().get(i);
                    // Setting the status to 1 and notifying just that position redraws the one row
                    // as read without rebuilding the list.
                    messageBean.setStatus(1);
                    adapter.notifyItemChanged(i);
                    // The detail screen receives only the message id under the key "msgid".
                    Intent intent = new Intent(getActivity(), MessageDetailActivity.class).putExtra("msgid", messageBean.getId());
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets the toolbar sit under the status bar with matching padding.
        ImmersionBar.setTitleBar(this,toolbar);

        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText("消息");
        // This must run before the first request, because showMessages uses adapter, which stays
        // null until initRecyclerView creates it.
        initRecyclerView();
        presenter.requestMessages(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the message component from the app-wide component and this view, then injects the
        // fragment; this is what supplies presenter before initData runs.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessages(boolean isRefresh, List<MessageBean> messageList) {
        // Refresh replaces the whole list, while load-more appends; for example 10 shown rows plus
        // a 10-row page give 20, and an empty refresh page leaves the empty view visible.
        if (isRefresh) {
            adapter.setList(messageList);
        } else {
            adapter.addData(messageList);
        }
    }

    @Override
    public void showLoading() {
       // Ends the load-more footer; the null check covers calls arriving after the bindings were
       // cleared.
       if(refreshLayout!=null)refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        if(refreshLayout!=null)refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.requestMessages(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.requestMessages(false);
    }

    @Override
    public void showEmpty() {
        if (null != refreshLayout) {
            // Passing false ends the refresh in its failed state.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showError() {
        if (null != refreshLayout) {
            // Ends load-more in its failed state.
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showRetry() {
        if (null != refreshLayout) {
            // Stops the footer and marks that no more data exists, so further load-more gestures
            // are disabled.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void stopRefresh() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            // Resetting the no-more-data flag after a refresh lets load-more work again after an
            // earlier end-of-list.
            refreshLayout.setNoMoreData(false);
        }
    }

}
