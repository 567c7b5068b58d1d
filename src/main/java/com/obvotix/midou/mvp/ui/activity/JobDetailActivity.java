/*
 * Shows one job's details, category tags, contact section and a list of related jobs, and lets the
 * user collect the job, open a support chat, or reveal and use its contact. initData reads the job
 * id from the intent, builds the lists in initViews and asks the presenter to load. The presenter
 * answers through the JobInfoView callbacks. showJobInfo stores contactType, contact, qrcode and
 * contactRevealed, which the click handler and onContactAdded read later, so those actions rely on
 * a load having finished. Tapping a related job swaps jobId and reloads in place instead of
 * opening a new screen.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.app.utils.ContactUtils;
import com.obvotix.midou.app.utils.JsonUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.SweetDialog.OnDialogClickListener;
import com.obvotix.midou.app.widget.SweetDialog;
import com.obvotix.midou.contract.JobInfoView;
import com.obvotix.midou.component.DaggerJobDetailComponent;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.presenter.JobDetailPresenter;
import com.obvotix.midou.mvp.ui.adapter.JobListAdapter;
import com.obvotix.midou.mvp.ui.adapter.JobTypeAdapter;
import com.obvotix.xnzp.R;

import java.util.HashMap;
import java.util.List;

public class JobDetailActivity extends MyBaseActivity<JobDetailPresenter> implements JobInfoView {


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
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.rl_job_title)
    RelativeLayout rlJobTitle;
    @BindView(R.id.recyclerview_class)
    RecyclerView recyclerviewClass;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.bt_copy)
    TextView btCopy;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Must run after the views are bound, since it uses them, and before onResume reloads, which
     * checks jobListAdapter to know this has run.
     */
    private void initViews() {


        // verticalOffset is 0 when the bar is fully expanded and reaches minus the total scroll
        // range when collapsed. With a range of 300, an offset of -120 keeps the rounded top
        // background and -300 switches to the flat color.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed app bar switches the title bar to a flat background
                if (verticalOffset > -appBarLayout.getTotalScrollRange()) {
                    rlJobTitle.setBackgroundResource(R.drawable.bg_white_corner_top);
                } else {
                    rlJobTitle.setBackgroundResource(R.color.bgea);
                }

            }
        });

        // A wrapping row layout lets the category tags flow onto as many lines as they need, with
        // items in a line stretched to the same height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerviewClass.setLayoutManager(layoutManager);
        jobTypeAdapter = new JobTypeAdapter();
        recyclerviewClass.setAdapter(jobTypeAdapter);

        jobListAdapter = new JobListAdapter();
        // Inflated against the list's parent only for layout params; the false flag keeps it
        // unattached so the adapter can own it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, (ViewGroup) recyclerview.getParent(), false);
        // Lets the empty view show even when the adapter has a header, so a job with no related
        // jobs still shows the empty placeholder.
        jobListAdapter.setHeaderWithEmptyEnable(true);
        jobListAdapter.setEmptyView(emptyView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(jobListAdapter);

        jobListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {

                    // The cast relies on the adapter holding JobListBean items, which showJobInfo
                    // supplies from the related-jobs list.
                    JobListBean entity = (JobListBean) adapter.getData().get(position);
                    jobId = entity.getId();

                    // Reuses this screen for the tapped job: jobId is replaced and the details
                    // reload with the loading dialog, so later clicks act on the new job.
                    presenter.loadJobInfo(true,jobId);

                    // Resetting the app bar behavior's offset to 0 expands the bar again, so the
                    // new job's header is seen from the top; the check skips the call when it is
                    // already expanded.
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarlayout.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
                        int top = appBarBehavior.getTopAndBottomOffset();
                        if (top != 0) {
                            appBarBehavior.setTopAndBottomOffset(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Placeholder shown by jobListAdapter when the related-jobs list is empty.
     */
    View emptyView;
    JobListAdapter jobListAdapter;
    JobTypeAdapter jobTypeAdapter;
    /**
     * Current job id, first from the intent and then from related-job taps; sent with every
     * presenter call.
     */
    String jobId;

    @BindView(R.id.header_tv_title)
    TextView headerTvTitle;
    @BindView(R.id.header_tv_time)
    TextView headerTvTime;
    @BindView(R.id.header_tv_company)
    TextView headerTvCompany;
    @BindView(R.id.header_tv_price)
    TextView headerTvPrice;
    @BindView(R.id.header_tv_contact_title)
    TextView headerTvContactTitle;
    @BindView(R.id.header_tv_detail_title)
    TextView headerTvDetailTitle;
    @BindView(R.id.header_tv_detail)
    TextView headerTvDetail;
    @BindView(R.id.header_ll_contact)
    LinearLayout headerLlContact;
    @BindView(R.id.header_tv_flow_title)
    TextView headerTvFlowTitle;
    @BindView(R.id.header_iv_flow)
    ImageView headerIvFlow;
    @BindView(R.id.iv_post_collect)
    ImageView ivPostCollect;
    @BindView(R.id.tv_post_collect)
    TextView tvPostCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_complain)
    ImageView ivComplain;
    @BindView(R.id.tv_complain)
    TextView tvComplain;
    @BindView(R.id.ll_complain)
    LinearLayout llComplain;
    /**
     * Mirrors the collect icon and text; onViewClicked reads it to choose between collecting and
     * removing the collection.
     */
    boolean collected;


    /**
     * Sets the collect icon, text and flag together so the next tap on the collect area removes
     * the collection.
     */
    @Override
    public void showCollected() {
        ivPostCollect.setImageResource(R.mipmap.icon_collect_select);
        tvPostCollect.setText("已收藏");
        collected = true;
    }
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
    /**
     * The null check skips the reload until initViews has created the adapter. After that each
     * return to this screen reloads without the dialog, so coming back from LoginActivity or
     * JobContactActivity refreshes the login-dependent parts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(jobListAdapter!=null) {
            presenter.loadJobInfo(false, jobId);
        }
    }

    /**
     * Every action needs a logged-in user; without one each case opens LoginActivity instead.
     */
    @OnClick({R.id.bt_submit, R.id.bt_copy,R.id.ll_collect,R.id.ll_complain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                if (MyApp.hasUserInfo()) {
                    if(collected){
                        presenter.deleteCollect(jobId);
                    }else{
                        presenter.collectJob(jobId);
                    }

                } else {
                    startActivity(new Intent(JobDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.ll_complain:
                if (MyApp.hasUserInfo()) {

                    try {

                        // The stored user info is JSON parsed into the user bean, whose name,
                        // phone and id, plus the job id, are passed to the chat screen as client
                        // info.
                        UserBean.InfoBean infoBean = JsonUtils.fromJson(AppPrefs.getCurrentUserInfo(this), UserBean.InfoBean.class);

                        HashMap<String, String> _customField = new HashMap<String, String>();// 设置客户信息
                        _customField.put("name",
                                infoBean.getName());// 用户名
                        _customField.put("tel",
                                infoBean.getPhone());// 电话
                        _customField.put("jobId", jobId);// 职位Id
                        MQIntentBuilder loder = new MQIntentBuilder(this);
                        loder.setCustomizedId(infoBean.getId());// 设置自定义的用户Id
                        loder.setClientInfo(_customField);// 加载自定义信息
                        Intent intent = loder.build();
                        startActivity(intent);// 点击跳转到聊天界面
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    startActivity(new Intent(JobDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.bt_submit:
                if (MyApp.hasUserInfo()) {
                    // isCopy is false here, so a successful call ends in onContactAdded opening
                    // JobContactActivity. The type goes as text and the QR flag is set only for
                    // type 6, so type 6 sends "6" and true.
                    presenter.addContact(jobId, contactType + "", contact, false, qrcode, contactType==6,false);
                } else {
                    startActivity(new Intent(JobDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.bt_copy:
                if (MyApp.hasUserInfo()) {
                    // Does nothing when there is neither a contact string nor a QR url. Otherwise
                    // it asks with isCopy true and passes whether the contact is already revealed.
                    if (!TextUtils.isEmpty(contact) || !TextUtils.isEmpty(qrcode)) {
                        presenter.addContact(jobId, contactType + "", contact, true, qrcode, contactType==6,contactRevealed);
                    }
                } else {
                    startActivity(new Intent(JobDetailActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Puts the collect icon, text and flag back to the not-collected state.
     */
    @Override
    public void showError() {
        ivPostCollect.setImageResource(R.mipmap.icon_collect);
        tvPostCollect.setText("收藏");
        collected = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The null check runs before the toast, so a null message fails there instead of inside
        // ToastUtils.
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_job_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJobDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("职位详情");
        // Read with the "jobid" key, the same key used when opening JobContactActivity; may be
        // null if the caller did not set it.
        jobId = this.getIntent().getStringExtra("jobid");
        initViews();
        // The first load shows the loading dialog; onResume reloads later without it.
        presenter.loadJobInfo(true, jobId);
    }
    /**
     * Contact fields filled by showJobInfo and read by onViewClicked and onContactAdded; they keep
     * their default values until a load has finished.
     */
    int contactType;
    String contact;
    String qrcode;
    boolean contactRevealed;
    @Override
    public void showJobInfo(JobInfoBean infoBean) {
        try {
            JobInfoBean.InfoBeanX info = infoBean.getInfo();
            List<String> classfies = info.getClassify();
            jobTypeAdapter.setList(classfies);
            headerTvTitle.setText(info.getTitle());
            headerTvTime.setText("发布时间：" + info.getCreate_time());
            headerTvCompany.setText(info.getInfo().getGsname());
            headerTvPrice.setText(info.getMoney() + "/" + info.getMoney_type());
            // Hidden on every load and shown again only by the type 6 branches below, so a reload
            // for a job without a QR code hides the old one.
            ivQrcode.setVisibility(View.GONE);
            contactType = info.getContact_type();

            // Types the switch does not list keep this default label.
            String contactString = "手机号";
            switch (contactType) {
                case 1:
                    contactString = "微信";
                    break;
                case 2:
                    contactString = "QQ";
                    break;
                case 3:
                    contactString = "公众号";
                    break;
                case 4:
                    contactString = "网址";
                    break;
                case 6:
                    contactString = "二维码";
                    break;
            }
            headerTvContactTitle.setText(contactString);

            // Empty content leaves the detail text as it was, so after switching jobs the previous
            // job's text can remain.
            if (StringUtils.isNotEmpty(info.getContent())) {
                Spanned span1 = androidx.core.text.HtmlCompat.fromHtml(info.getContent(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                headerTvDetail.setText(span1);
            }
            // 图片加载框架
            ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            // The flow image comes from the app-wide config's share image url, not from the job
            // itself.
            mImageLoader.loadImage(this, ImageConfig.builder()
                    .setUrl(MyApp.getConfig().getShare_img())
                    .setCrossFade(true)
                    .setImageView(headerIvFlow)
                    .build());

            contact = info.getContact();
            qrcode = info.getQrcode();
            // The copy button is reset to hidden with its default text before the branches below
            // decide whether to show it.
            btCopy.setVisibility(View.GONE);
            btCopy.setText("复制并联系");
            // For logged-in users, hxlxfs equal to 1 marks the contact as already revealed, which
            // shows the copy button and changes the submit text. Any other value marks it
            // unrevealed.
            if (MyApp.hasUserInfo()) {
                if(info.getHxlxfs()==1){
                    contactRevealed=true;
                    btCopy.setVisibility(View.VISIBLE);
                    btSubmit.setText("查看联系方式");
                    if (info.getContact_type() == 6) {
                        btCopy.setText("保存");
                        ivQrcode.setVisibility(View.VISIBLE);
                        // 图片加载框架
                        ImageLoader mImageLoader2 = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
                        mImageLoader2.loadImage(this, ImageConfig.builder()
                                .setUrl(qrcode)
                                .setCrossFade(true)
                                .setImageView(ivQrcode)
                                .build());
                    }
                }else{
                    contactRevealed=false;
                    btSubmit.setText("获取联系方式");
                }
                // Independent of the reveal check, so is_copy equal to 1 shows the copy button
                // even for an unrevealed contact. When both apply to a QR contact, the image is
                // requested twice.
                if (info.getIs_copy() == 1) {
                    btCopy.setVisibility(View.VISIBLE);
                    if (info.getContact_type() == 6) {
                        btCopy.setText("保存");
                        ivQrcode.setVisibility(View.VISIBLE);
                        // 图片加载框架
                        ImageLoader mImageLoader2 = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
                        mImageLoader2.loadImage(this, ImageConfig.builder()
                                .setUrl(qrcode)
                                .setCrossFade(true)
                                .setImageView(ivQrcode)
                                .build());
                    }
                }
                // The server's sc flag sets the collect state on every load, overriding any local
                // toggle made before.
                if(info.getSc()==1){
                    ivPostCollect.setImageResource(R.mipmap.icon_collect_select);
                    tvPostCollect.setText("已收藏");
                    collected = true;
                }else{
                    ivPostCollect.setImageResource(R.mipmap.icon_collect);
                    tvPostCollect.setText("收藏");
                    collected = false;
                }
            } else {
                // For logged-out users only is_login_copy controls the copy button; the collect
                // state is left as it was.
                if (info.getIs_login_copy() == 1) {
                    btCopy.setVisibility(View.VISIBLE);
                    if (info.getContact_type() == 6) {
                        btCopy.setText("保存");
                        ivQrcode.setVisibility(View.VISIBLE);
                        // 图片加载框架
                        ImageLoader mImageLoader2 = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
                        mImageLoader2.loadImage(this, ImageConfig.builder()
                                .setUrl(qrcode)
                                .setCrossFade(true)
                                .setImageView(ivQrcode)
                                .build());
                    }
                }
            }


            // Related jobs, shown in the list below the header; an item tap loads that job into
            // this screen.
            List<JobListBean> jobListBeans = infoBean.getLove();
            jobListAdapter.setList(jobListBeans);

        } catch (Exception e) {
            // Any failure stops the update part way, so fields set before it keep their new values
            // and later ones keep the old.
            e.printStackTrace();
        }


    }

    @Override
    public void onContactAdded(boolean isCopy) {
        // When isCopy is false, the contact is marked revealed and JobContactActivity opens with
        // the contact extras. When it is true, the action depends on contactType.
        if(!isCopy){
            contactRevealed=true;
            btCopy.setVisibility(View.VISIBLE);
            btSubmit.setText("查看联系方式");
            // Passes the job id, contact type, contact string and QR url so the contact screen can
            // show them without another lookup here.
            startActivity(new Intent(JobDetailActivity.this, JobContactActivity.class)
                    .putExtra("jobid", jobId)
                    .putExtra("contacttype",contactType)
                    .putExtra("contact", contact).putExtra("qrcode", qrcode));
            return;
        }
        // Type 6 saves the QR image, 1 copies and opens WeChat, 2 copies and opens QQ with the
        // contact, and 4 opens the contact url in an in-app page. Any other type falls through to
        // the confirmation dialog.
        if (contactType == 6) {
            saveImage(qrcode);
        } else if (contactType == 1) {
            ContactUtils.copyToClipboard(contact);
            ContactUtils.openWeChat(this);
        } else if (contactType == 2) {
            ContactUtils.copyToClipboard(contact);
            ContactUtils.openQq(this, contact);
        } else if (contactType == 4) {
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("title", "联系方式");
            intent.putExtra("url", contact);
            startActivity(intent);
        } else {
            SweetDialog.Builder builder = new SweetDialog.Builder(this);
            builder.setTitle("确认信息");
            builder.setMessage("请确认已联系商家");
            // The left button only closes the dialog and copies nothing.
            builder.setLeftButton("我已联系",new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, int id) {

                    dialog.dismiss();
                }
            });
            builder.setRightButton("立即联系", new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, int id) {
                    // Only this button puts the contact on the clipboard for the fallback types.
                    ContactUtils.copyToClipboard(contact);
                    dialog.dismiss();
                }
            });
            builder.build();
        }
    }
}
