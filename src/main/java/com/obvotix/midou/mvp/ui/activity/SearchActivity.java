/*
 * Lets the user search job listings by a typed keyword or by tapping a hot tag, and shows the
 * results in a pageable list with pull-to-refresh and load-more. The keyword and hotTag fields
 * hold the current query. A typed search sets keyword and clears hotTag, a tag tap clears keyword
 * and sets hotTag, and refresh or load-more resend both to the presenter. The presenter answers
 * through showJobs, which replaces the list for a first page and appends otherwise, and through
 * the show and stop callbacks, which end the refresh layout's animations. The tag header is shown
 * only while no keyword or tag is active.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.component.DaggerSearchComponent;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.contract.SearchView;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.SearchPresenter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.midou.mvp.ui.adapter.SearchTypeAdapter;
import com.obvotix.xnzp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.ev_home_search)
    ClearEditText evHomeSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.rl_job_title)
    RelativeLayout rlJobTitle;
    @BindView(R.id.ll_search_header)
    LinearLayout llSearchHeader;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;

    JobListAdapter jobAdapter;
    View emptyView;

    /**
     * Trimmed text of the last submitted keyword search; empty means no keyword filter and keeps
     * the tag header visible.
     */
    String keyword = "";
    /** The hot tag of the last tag search, kept for refresh and paging; "" after a keyword search. */
    String hotTag = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        evHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action and the plain enter key (IME_NULL) are handled alike; any
                // other action falls through and returns false, so the editor's default handling
                // still runs.
                switch (actionId) {
                    case EditorInfo.IME_NULL:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Only actions that carry a KeyEvent trigger a search; a call with a null
                        // event returns without searching.
                        if (event == null) {
                            return false;
                        }
                        String input = evHomeSearch.getText().toString().trim();
                        // Blank or whitespace-only input only shows a toast; keyword keeps its
                        // previous value and no request is sent.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.show("请输入关键字");
                            return false;
                        }

                        keyword = input;
                          searchKeyword();
                        break;
                }

                return false;
            }
        });

        // When the box becomes empty, for example after clearing it, the list falls back to the
        // unfiltered search with an empty keyword; non-empty edits search nothing until they are
        // submitted.
        evHomeSearch.setAfterTextChangedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) {
                    keyword = "";
                    searchKeyword();
                }
            }
        });

        // initViews runs first so that jobAdapter and the tag list exist before the first,
        // unfiltered search can deliver results to showJobs.
        initViews();
        searchKeyword();
    }

    /**
     * 初始化刷新、热门标签和职位列表
     */
    private void initViews() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 down to minus the total scroll range, and the title
                // row gets the flat color only at full collapse. With a range of 300, an offset of
                // -120 keeps the rounded top, and -300 switches to the color.
                if (verticalOffset > -appBarLayout.getTotalScrollRange()) {
                    rlJobTitle.setBackgroundResource(R.drawable.bg_white_corner_top);
                } else {
                    rlJobTitle.setBackgroundResource(R.color.bgea);
                }
            }
        });
        // Tags flow left to right and wrap onto new rows as the width fills.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);

        rvHot.setLayoutManager(manager);

        BaseQuickAdapter adapter = new SearchTypeAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Each tag item is used in its string form, which becomes both the box text and
                // the search tag.
                String s = adapter.getData().get(position).toString();

                // The bound view is null after unbind, so a late click does nothing.
                if(evHomeSearch != null){
                    evHomeSearch.setText(s);
                    if (!TextUtils.isEmpty(evHomeSearch.getText())) {
                        // Puts the cursor after the trimmed text; the trimmed length never exceeds
                        // the full length, so the index stays in range.
                        evHomeSearch.setSelection(evHomeSearch.getText().toString().trim().length());
                        // A tag search clears the typed keyword and passes the tag as the third
                        // search argument, which a later refresh or page load keeps.
                        keyword = "";
                        hotTag = s;
                        hideSoftInput();

                        // Same header toggle as searchKeyword, but keyed on the tag, because
                        // keyword is now empty.
                        if(StringUtils.isEmpty(s)){
                            llSearchHeader.setVisibility(View.VISIBLE);
                            recyclerview.setBackgroundResource(R.drawable.bg_white_corner_bottom);
                        }else{
                            llSearchHeader.setVisibility(View.GONE);
                            recyclerview.setBackgroundResource(R.drawable.bg_white_corner);
                        }
                        // Requests the first page for the tag with an empty keyword, the same
                        // arguments that onRefresh will later resend.
                        presenter.search(true,keyword,s);
                    }
                }

            }
        });
        rvHot.setAdapter(adapter);

        jobAdapter = new JobListAdapter();
        // Inflated against the list's parent for its layout parameters but not attached; the
        // adapter shows it while the data is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobAdapter.setHeaderWithEmptyEnable(true);//设置空布局可以添加头布局
        jobAdapter.setEmptyView(emptyView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // A failed cast or index is printed and the click is ignored instead of crashing.
                try {
                    JobListBean jobListBean = (JobListBean) adapter.getData().get(position);
                    startActivity(new Intent(SearchActivity.this, JobDetailActivity.class)
                            .putExtra("jobid", jobListBean.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Hot tags come from the titles of the app config's class list. If the config or its list
        // is missing, or yields no titles, three built-in tags are used instead.
        List<String> list = new ArrayList<>();

        if(MyApp.getConfig() != null){
            List<ConfigBean.ClassBean> classX = MyApp.getConfig().getClassX();
            if(classX != null){
                for (ConfigBean.ClassBean classBean : classX) {
                    list.add(classBean.getTitle());
                }
            }
        }

        if(list.size() == 0){
            list.add("在家可做");
            list.add("视频带货");
            list.add("简单上手");
        }
        adapter.setList(list);
    }

    /**
     * 按当前关键字重新搜索
     */
    private void searchKeyword() {
        hideSoftInput();

        // With no keyword, the tag header shows and the list gets only rounded bottom corners.
        // With a keyword, the header hides and the list is rounded on every side.
        if(StringUtils.isEmpty(keyword)){
            llSearchHeader.setVisibility(View.VISIBLE);
            recyclerview.setBackgroundResource(R.drawable.bg_white_corner_bottom);
        }else{
            llSearchHeader.setVisibility(View.GONE);
            recyclerview.setBackgroundResource(R.drawable.bg_white_corner);
        }

        // Clearing hotTag makes later refresh and load-more calls search by keyword alone, which
        // undoes any earlier tag search.
        hotTag = "";
        presenter.search(true, keyword, "");
    }


    @Override
    public void showLoading() {
        // The loading callbacks only end indicators: showLoading ends a load-more animation and
        // hideLoading ends a refresh. refreshLayout is nulled on unbind, so each callback checks
        // it first.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Requests the next page (false) with the same keyword and tag as the list now shown.
        presenter.search(false, keyword, hotTag);

    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Reloads the first page (true) for the current keyword or tag.
        presenter.search(true, keyword, hotTag);
    }

    @Override
    public void showJobs(boolean isFirst, List<JobListBean> list) {
        // isFirst replaces the whole list, so a new search drops the old results; otherwise the
        // page is appended to what is already shown.
        if (isFirst) {
            jobAdapter.setList(list);
        } else {
            jobAdapter.addData(list);
        }
    }

    @Override
    public void showEmpty() {
        if (refreshLayout != null) {
            // Ends the refresh animation, marked as failed.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showError() {
        if (refreshLayout != null) {
            // Ends the load-more animation, marked as failed.
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showRetry() {
        if (refreshLayout != null) {
            // Stops load-more and flags that no more data exists, so load-more stays off until
            // stopRefresh calls setNoMoreData(false).
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Resets the no-more-data flag so that a new query can page again after an earlier one
            // ran out.
            refreshLayout.setNoMoreData(false);
        }
    }
}
