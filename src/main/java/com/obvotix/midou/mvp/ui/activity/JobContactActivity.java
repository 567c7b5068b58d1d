/*
 * Shows a merchant contact after a job sign-up, with a list of other jobs below it. initData reads
 * the job id, type code, contact text and QR code URL from the intent. It labels the contact and
 * the button by that code, then builds the list and loads its first page. Refresh and load-more
 * reuse loadContacts. The button sends the contact to addContact, wrapped by showSubmitting and
 * hideSubmitting. contactMerchant acts by type code: 1 copies and opens WeChat, 2 copies and opens
 * QQ, 4 opens the web page, 6 saves the QR image, and any other shows a dialog.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.app.utils.ContactUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.SweetDialog;
import com.obvotix.midou.contract.JobContactView;
import com.obvotix.midou.component.DaggerJobContactComponent;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.presenter.JobContactPresenter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.xnzp.R;

import java.util.List;

/**
 * 报名成功后的联系方式页面
 */
public class JobContactActivity extends MyBaseActivity<JobContactPresenter> implements JobContactView, OnRefreshLoadMoreListener {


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
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_contact_type)
    TextView tvContactType;
    @BindView(R.id.but_copy)
    Button butCopy;
    @BindView(R.id.rl_job_title)
    RelativeLayout rlJobTitle;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    JobListAdapter jobListAdapter;
    View emptyView;
    /**
     * Read from the intent in initData. contact and qrCode may each be null or empty, and either
     * one is enough for the button to submit.
     */
    String jobId, contact,qrCode;
    /**
     * Defaults to 0 when the intent has no contacttype. Code 0 gets the phone labels and the
     * dialog branch in contactMerchant.
     */
    int contactType;

    /**
     * 设置刷新监听、标题栏背景切换和岗位列表
     */
    private void initViews() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and minus the total scroll range
                // when fully collapsed. For example, with a range of 300, offsets from 0 to -299
                // keep the white rounded top, and -300 switches to the bgea colour.
                if (i > -appBarLayout.getTotalScrollRange()) {
                    rlJobTitle.setBackgroundResource(R.drawable.bg_white_corner_top);
                } else {
                    rlJobTitle.setBackgroundResource(R.color.bgea);
                }
            }
        });
        jobListAdapter = new JobListAdapter();
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        jobListAdapter.setHeaderWithEmptyEnable(true);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Any open detail page is closed before the new one starts, and this page finishes
                // after it. Going back therefore reaches neither the old detail page nor this one.
                // The kill runs even if the lookup below then throws.
                AppManager.getAppManager().killActivity(JobDetailActivity.class);
                try {
                    JobListBean jobListBean = (JobListBean) baseQuickAdapter.getData().get(i);
                    startActivity(new Intent(JobContactActivity.this, JobDetailActivity.class)
                            .putExtra("jobid", jobListBean.getId()));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills presenter, with this activity as its view. initData, the refresh listeners and the
        // copy button all call that presenter.
        DaggerJobContactComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Passes false, so showJobs appends. The pull-down refresh in onRefresh passes true.
        presenter.loadContacts(false);
    }

    @Override
    public void showEmpty() {
        // unbind nulls refreshLayout, so this check ignores presenter callbacks that arrive after
        // that.
        if (refreshLayout != null) {
            // Ends the pull-down refresh marked as unsuccessful.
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
            // Clears the no-more-data state left by showRetry, so load-more works after a fresh
            // first page.
            refreshLayout.setNoMoreData(false);
        }
    }


    @Override
    public void hideSubmitting() {
        dismissLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.toolbar_tv_right, R.id.but_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_copy:
                // Nothing is submitted when both contact and qrCode are null or empty. Otherwise
                // the type code goes as a string, with a flag marking a QR code: type 6 sends "6"
                // and true.
                if (TextUtils.isEmpty(contact)&&TextUtils.isEmpty(qrCode))
                    return;
                presenter.addContact(jobId, contactType + "", contact, qrCode,contactType ==6);
                break;
        }
    }

    @Override
    public void showSubmitting() {
        showLoadingDialog();
    }

    /**
     * 按联系方式类型联系商家
     */
    @Override
    public void contactMerchant() {
        // Type 6 passes the QR code URL, not contact, to saveImage.
        if (contactType ==6) {
            saveImage(qrCode);
        } else
            if (contactType == 1) {//微信
                // openWeChat is given no contact, so only the clipboard copy carries it.
                ContactUtils.copyToClipboard(contact);
                ContactUtils.openWeChat(this);
            } else if (contactType == 2) {//QQ
                ContactUtils.copyToClipboard(contact);
                ContactUtils.openQq(this, contact);
            } else if (contactType == 4) {//网址
                // For a web address, the contact text is the URL that H5Activity loads, under a
                // fixed title.
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("title", "联系方式");
                intent.putExtra("url", contact);
                startActivity(intent);
            } else {
                // Types 3 and 5, code 0 and any unknown code all reach this dialog. The left
                // button only closes it, while the right one copies the contact before closing.
                SweetDialog.Builder builder = new SweetDialog.Builder(this);
                builder.setTitle("确认信息");
                builder.setMessage("请确认已联系商家");
                builder.setLeftButton("我已联系", new SweetDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                });
                builder.setRightButton("立即联系", new SweetDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int position) {
                        ContactUtils.copyToClipboard(contact);
                        dialog.dismiss();
                    }
                });
                builder.build();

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
     * 读取联系方式并加载岗位列表
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("报名成功");
        jobId = getIntent().getStringExtra("jobid");
        contactType = getIntent().getIntExtra("contacttype", 0);
        contact = getIntent().getStringExtra("contact");
        qrCode = getIntent().getStringExtra("qrcode");
        // The QR image stays hidden unless the type is 6, in which case the block below shows it.
        ivQrcode.setVisibility(View.GONE);
        String type = "手机号";
        // Codes without a case keep the phone label, so 5 and 0 both show it.
        switch (contactType) {
            case 1:
                type = "微信";
                break;
            case 2:
                type = "QQ";
                break;
            case 3:
                type = "公众号";
                break;
            case 4:
                type = "网址";
                break;
            case 6:
                type = "二维码";
                break;
        }
        // The button label has its own switch, and for type 6 it is replaced again below with the
        // save label.
        String copy = "复制手机号";
        switch (contactType) {
            case 1:
                copy = "复制微信";
                break;
            case 2:
                copy = "复制QQ";
                break;
            case 3:
                copy = "复制公众号";
                break;
            case 4:
                copy = "复制网址";
                break;
            case 5:
                copy = "复制手机号：";
                break;
            case 6:
                copy = "保存二维码";
                break;
        }
        butCopy.setText("复制");
        butCopy.setText(copy);
        tvContactType.setText(type);
        if (contactType == 6) {
            butCopy.setText("保存");
            ivQrcode.setVisibility(View.VISIBLE);
            // The QR code URL is loaded into ivQrcode through the app component's image loader,
            // with a cross-fade.
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.setUrl(qrCode);
            builder.setCrossFade(true);
            builder.setImageView(ivQrcode);
            imageLoader.loadImage(this, builder.build());
        }

        // Must run before loadContacts, because the reply reaches showJobs, which uses
        // jobListAdapter.
        initViews();
        presenter.loadContacts(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadContacts(true);
    }


    /**
     * 展示岗位列表
     */
    @Override
    public void showJobs(boolean isRefresh, List<JobListBean> jobs) {
        if (isRefresh) {
            // After a refresh, setList replaces every row. A loaded page is appended to the
            // existing rows instead.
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
        return R.layout.activity_job_contact;
    }

}
