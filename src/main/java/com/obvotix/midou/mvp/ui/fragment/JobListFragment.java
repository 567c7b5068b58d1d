/*
 * Shows a filterable job list: a category picker, a "newest" button and a search entry above a
 * pull-to-refresh list that the presenter loads page by page. Each load request passes the current
 * className and typeFlag, so pull-to-refresh and load-more reuse the filter held in those fields
 * until a click changes it. Picking a category in the popup sets typeFlag "1" and that title, and
 * tapping ll_new clears the category and sets typeFlag "2"; both reload from the first page. The
 * presenter answers through showJobs and the show, hide and stop methods, which end the refresh or
 * load-more state.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.LabelsView;
import com.obvotix.midou.contract.JobListView;
import com.obvotix.midou.component.DaggerJobListComponent;
import com.obvotix.midou.component.JobListComponent;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.JobListPresenter;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.xnzp.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import razerdp.widget.QuickPopup;

public class JobListFragment extends MyBaseFragment<JobListPresenter> implements JobListView, OnRefreshLoadMoreListener {


    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.ll_search_title)
    LinearLayout llSearchTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search_top)
    RelativeLayout rlSearchTop;
    @BindView(R.id.ll_job_class)
    LinearLayout llJobClass;
    @BindView(R.id.tv_job_search)
    TextView tvJobSearch;
    /**
     * Shared by showJobs and the item click handler.
     */
    JobListAdapter jobListAdapter;
    View emptyView;
    /**
     * An empty string means no category; the value is passed unchanged to every loadJobList call.
     */
    String className="";
    /**
     * "1" at start and after a category pick, "2" after tapping ll_new.
     */
    String typeFlag="1";
    /**
     * -1 means no category is selected; otherwise it is an index into classList, used to preselect
     * a label when the popup opens again.
     */
    int selectedClassIndex=-1;
    /**
     * The popup labels are built from this list in order, so a label's position indexes it
     * directly.
     */
    List<ConfigBean.ClassBean>  classList;

    // 加载页面布局
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_job_list, container, false);
    }

    // 初始化数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads rlSearchTop by the status bar height so the search header is not drawn under the
        // status bar.
        ImmersionBar.setTitleBar(this, rlSearchTop);
        // getConfig() is dereferenced without a check, so the config has to be loaded before this
        // runs.
        classList= MyApp.getConfig().getClassX();

        initRecyclerView();
        // The first page is requested right away, with no category and typeFlag "1".
        presenter.loadJobList(true,className, typeFlag);
    }

    /**
     * 初始化兼职列表
     */

    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        jobListAdapter=new JobListAdapter();
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it while the list is empty.
        emptyView = LayoutInflater.from(context)
                .inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 使用了BaseQuickAdapter，所以这里拿到的Data就是 实体对象，不需要处理。
                try {
                    // Any exception, including a null activity after detaching, is printed and the
                    // tap is ignored.
                    JobListBean bean = (JobListBean) adapter.getData().get(position);
                    getActivity().startActivity(new Intent(getActivity(), JobDetailActivity.class).putExtra("jobid", bean.getId()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 依赖注入
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        JobListComponent.Builder builder = DaggerJobListComponent.builder();
        builder.appComponent(appComponent);
        builder.jobListModule(this);
        builder.build().inject(this);
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the first page with the current filter fields.
        presenter.loadJobList(true,className,typeFlag);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches the next page under the same filter, so a filter change must go through a
        // refresh first.
        presenter.loadJobList(false,className,typeFlag);
    }

    @Override
    public void showJobs(boolean isRefresh, List<JobListBean> jobList) {
        // Refresh replaces all rows with setList, otherwise rows are appended to the current ones.
        if (isRefresh)
         jobListAdapter.setList( jobList);
        else  jobListAdapter.addData(  jobList);
    }

    @Override
    public void showEmpty() {
        // Ends the refresh header as failed.
        if (null != refreshLayout)
            refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError() {
        // Ends the load-more footer as failed, so it can be pulled again.
        if (null != refreshLayout)
            refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showRetry() {
        // Blocks further load-more until stopRefresh clears the no-more-data state.
        if (null != refreshLayout)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override
    public void stopRefresh() {
        // Ends the refresh and clears no-more-data, so a newly filtered list can page again.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        }

    }

    // 显示提示信息
    @Override
    public void showMessage(@NonNull String message) {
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
    public void onResume() {
        super.onResume();
        // Dark status bar text and a white navigation bar are applied again on every resume.
        ImmersionBar.with(this )
                .statusBarDarkFont(true)   //状态栏字体是深色
                .navigationBarColor(R.color.white)
                .init();
    }

    @OnClick({R.id.ll_type, R.id.ll_new, R.id.rl_search_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // The arrow points up while the popup is open; the popup's dismiss listener turns
                // it back down.
                ivType.setImageResource(R.mipmap.icon_small_up);
                 showClassPopup(selectedClassIndex);

                break;
            case R.id.ll_new:
                // Scrolls to the top so that the replaced list is seen from its first row.
                recyclerview.scrollToPosition(0);

                   // Resets the filter to "newest": after a category at index 2 was chosen, this
                   // gives index -1, an empty className, typeFlag "2" and the 选择分类 label.
                   selectedClassIndex=-1;
                typeFlag="2";
                className="";
                tvType.setText("选择分类");
                presenter.loadJobList(true,className,typeFlag);

                break;
            case R.id.rl_search_top:

                getActivity().startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

    /**
     * A new popup is built on each ll_type click; this field holds the latest one so the label
     * click can dismiss it.
     */
    public QuickPopup classPopup;
    private void showClassPopup(int selectedIndex) {
        QuickPopupBuilder popupBuilder = QuickPopupBuilder.with(context);

        popupBuilder.contentView( R.layout.layout_job_class_pop);
        QuickPopupConfig popupConfig = new QuickPopupConfig();
        // No blur, background aligned to the top, dismiss on an outside touch, sliding in from the
        // top and back out to the top.
        popupConfig.blurBackground(false);
        popupConfig.alignBackground(true);
        popupConfig.outSideDismiss(true);
        popupConfig.alignBackgroundGravity(Gravity.TOP);
        AnimationHelper.AnimationBuilder showBuilder = AnimationHelper.asAnimation();
        showBuilder.withTranslation(TranslationConfig.FROM_TOP);
        popupConfig.withShowAnimation(showBuilder.toShow());
        AnimationHelper.AnimationBuilder dismissBuilder = AnimationHelper.asAnimation();
        dismissBuilder.withTranslation(TranslationConfig.TO_TOP);
        popupConfig.withDismissAnimation(dismissBuilder.toDismiss());

        popupConfig.gravity(Gravity.BOTTOM);

        popupBuilder.config(popupConfig);
        classPopup = popupBuilder.build();
           // Shown against llJobClass, with gravity BOTTOM placing the content below that bar.
           classPopup.showPopupWindow(llJobClass);

        //隐藏事件
        classPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivType.setImageResource(R.mipmap.icon_small_down);
            }
        });

        LabelsView pop_label = null;
        try {
         // If the label view cannot be found or set up, the exception is printed and the popup
         // stays open without labels.
         pop_label = classPopup.findViewById(R.id.lb_pop);
            pop_label.setLabels(classList, new LabelsView.LabelTextProvider<ConfigBean.ClassBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ConfigBean.ClassBean data) {
                    // Each label shows the category title of the matching classList entry.
                    return data.getTitle();
                }
            });
            // 点击监听
            pop_label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Tapping the third label gives position 2, so className becomes
                    // classList.get(2).getTitle(), typeFlag becomes "1", the first page reloads
                    // and the popup closes.
                    recyclerview.scrollToPosition(0);
                    selectedClassIndex=position;
                    typeFlag="1";
                    className=classList.get(position).getTitle();
                    tvType.setText(className);
                    presenter.loadJobList(true,className,typeFlag);
                    classPopup.dismiss();
                }
            });
        // Highlights the previously chosen category; -1 leaves every label unselected.
        if (selectedIndex!=-1)
            pop_label.setSelects(new int[]{selectedIndex});
                }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

}
