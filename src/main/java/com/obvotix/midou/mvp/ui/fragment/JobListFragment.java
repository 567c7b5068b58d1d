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
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.g_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.b.h;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.util.ToastUtils;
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
import razerdp.basepopup.j;
import razerdp.util.animation.b_2;
import razerdp.util.animation.e_2;
import razerdp.widget.QuickPopup;

/**
 * Job list with a category filter and a separate newest mode, both sent to the presenter on every
 * load.
 */
public class JobListFragment extends MyBaseFragment<JobListPresenter> implements JobListView, h {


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
    JobListAdapter jobListAdapter;
    View emptyView;
    /**
     * An empty name means no category filter.
     */
    String className="";
    /**
     * Set to "1" when a category is picked and to "2" when the newest tab is tapped.
     */
    String typeFlag="1";
    /**
     * -1 means no category chosen; otherwise it is an index into classList.
     */
    int selectedClassIndex=-1;
    List<ConfigBean.ClassBean>  classList;

    // 加载页面布局
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_job_list, container, false);
    }

    // 初始化数据
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, rlSearchTop);
        // Read once; label positions in the popup index directly into this list.
        classList= MyApp.getConfig().getClassX();

        initRecyclerView();
        // Loads the first page here with the default filter: no category, type "1".
        presenter.loadJobList(true,className, typeFlag);
    }

    /**
     * 初始化兼职列表
     */

    private void initRecyclerView() {
        refreshLayout.a(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        jobListAdapter=new JobListAdapter();
        emptyView = LayoutInflater.from(context)
                .inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 使用了BaseQuickAdapter，所以这里拿到的Data就是 实体对象，不需要处理。
                try {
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
    public void a(@NonNull a_2 appComponent) {
        JobListComponent.Builder builder = DaggerJobListComponent.builder();
        builder.appComponent(appComponent);
        builder.jobListModule(this);
        builder.build().injectFragment(this);
    }

    // 下拉刷新
    @Override
    public void a(@NonNull f_2 refreshLayout) {
        // The current filter is passed, so refreshing keeps the chosen category or mode.
        presenter.loadJobList(true,className,typeFlag);
    }

    // 上拉加载更多
    @Override
    public void b(@NonNull f_2 refreshLayout) {
        // Paging uses the same filter as the page already shown.
        presenter.loadJobList(false,className,typeFlag);
    }

    @Override
    public void showJobList(boolean isRefresh, List<JobListBean> jobList) {
        // true replaces the list, false appends the next page.
        if (isRefresh)
         jobListAdapter.setList( jobList);
        else  jobListAdapter.addData(  jobList);
    }

    @Override
    public void showEmpty() {
        // Null checks cover callbacks that arrive after unbind has cleared the view fields.
        if (null != refreshLayout)
            refreshLayout.c(false);
    }

    @Override
    public void showError() {
        if (null != refreshLayout)
            refreshLayout.b(false);
    }

    @Override
    public void showRetry() {
        if (null != refreshLayout)
            refreshLayout.d();
    }


    @Override
    public void stopRefresh() {
        if (null != refreshLayout) {
            refreshLayout.c();
            refreshLayout.e(false);
        }

    }

    // 显示提示信息
    @Override
    public void a(@NonNull String message) {
        g_2.a(message);
        ToastUtils.show(message);
    }


    // 显示加载
    @Override
    public void a() {
        if (null != refreshLayout)
            refreshLayout.b();
    }

    // 隐藏加载
    @Override
    public void b() {
        if (null != refreshLayout)
            refreshLayout.c();
    }

    @Override
    public void retryLoad() {
        dismissLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this )
                .statusBarDarkFont(true)   //状态栏字体是深色
                .navigationBarColor(R.color.white)
                .init();
    }

    @OnClick({R.id.ll_type, R.id.ll_new, R.id.rl_search_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // The arrow points up while the popup is open; the dismiss listener sets it back.
                ivType.setImageResource(R.mipmap.icon_small_up);
                 showClassPopup(selectedClassIndex);

                break;
            case R.id.ll_new:
                // Jumps to the top so the reloaded first page is seen from its start.
                recyclerview.scrollToPosition(0);

                   // Newest mode drops any category: index, name and label are all reset before
                   // reloading.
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
    @Override
    public void retryData() {
        showLoadingDialog();

    }


    public QuickPopup classPopup;
    /**
     * A new popup is built on each open. selectedIndex preselects that label, and -1 preselects
     * nothing.
     */
    private void showClassPopup(int selectedIndex) {
        QuickPopupBuilder popupBuilder = QuickPopupBuilder.a(context);

        popupBuilder.a( R.layout.layout_job_class_pop);
        j enterAnimation = new j();
        enterAnimation.e(false);
        enterAnimation.b(true);
        enterAnimation.a(true);
        enterAnimation.a(Gravity.TOP);
        razerdp.util.animation.a_2 showBuilder = b_2.a();
        showBuilder.a(e_2.v);
        enterAnimation.b( ((b_2.a_2) showBuilder).b());
        razerdp.util.animation.a_2 dismissBuilder = b_2.a();
        dismissBuilder.a(e_2.w);
        enterAnimation.a((( b_2.a_2) dismissBuilder).a());

        enterAnimation.c(Gravity.BOTTOM);

        popupBuilder.a(enterAnimation);
        classPopup = popupBuilder.a();
           classPopup.c(llJobClass);

        //隐藏事件
        classPopup.b(new BasePopupWindow.f_2() {
            @Override
            public void onDismiss() {
                ivType.setImageResource(R.mipmap.icon_small_down);
            }
        });

        LabelsView pop_label = null;
        // If the popup layout lacks lb_pop or its type differs, the error is logged and the popup
        // shows without labels.
        try {
         pop_label = (LabelsView) classPopup.b(R.id.lb_pop);
            pop_label.setLabels(classList, new LabelsView.LabelTextProvider<ConfigBean.ClassBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ConfigBean.ClassBean data) {
                    return data.getTitle();
                }
            });
            // 点击监听
            pop_label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Picking a category returns to type "1", stores the index for the next open,
                    // and reloads from the top with that title as the filter.
                    recyclerview.scrollToPosition(0);
                    selectedClassIndex=position;
                    typeFlag="1";
                    // Valid because the labels were built from this same classList.
                    className=classList.get(position).getTitle();
                    tvType.setText(className);
                    presenter.loadJobList(true,className,typeFlag);
                    classPopup.a();
                }
            });
        // Restores the previous pick so the open popup highlights it.
        if (selectedIndex!=-1)
            pop_label.setSelects(new int[]{selectedIndex});
                }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

}
