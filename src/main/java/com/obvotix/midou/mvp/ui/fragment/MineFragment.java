/*
 * Shows the "mine" profile tab: the logged-in user's avatar, name, introduction and two counts, or
 * guest placeholders when no user is stored. User data is requested from the presenter on lazy
 * load and again on each resume once the first load has happened, and comes back through showUser,
 * which also keeps the bean for later clicks. A scroll listener fades the toolbar and its title in
 * over the first part of the page. One click handler routes each entry to its screen, sending most
 * of them to login first when no user is present.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.app.utils.DimenUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ImageViewPlus;
import com.obvotix.midou.contract.UserInfoView;
import com.obvotix.midou.component.DaggerMineComponent;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.presenter.MinePresenter;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;
import com.obvotix.midou.mvp.ui.activity.CollectActivity;
import com.obvotix.midou.mvp.ui.activity.ContactActivity;
import com.obvotix.midou.mvp.ui.activity.CooperationActivity;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;
import com.obvotix.midou.mvp.ui.activity.JobInfoActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.SetActivity;
import com.obvotix.midou.mvp.ui.activity.UserInfoActivity;
import com.obvotix.xnzp.R;

public class MineFragment extends MyBaseFragment<MinePresenter> implements UserInfoView {
    @BindView(R.id.iv_mine_head)
    ImageViewPlus ivMineHead;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_desc)
    TextView tvMineDesc;
    @BindView(R.id.rl_mine_head)
    RelativeLayout rlMineHead;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.tv_contact_num)
    TextView tvContactNum;
    @BindView(R.id.ll_my_contact)
    LinearLayout llMyContact;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.mine_feedback)
    TextView mineFeedback;
    @BindView(R.id.mine_job_info)
    TextView mineJobInfo;
    @BindView(R.id.mine_setting)
    TextView mineSetting;
    @BindView(R.id.mine_company)
    TextView mineCompany;
    @BindView(R.id.mine_about_us)
    TextView mineAboutUs;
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
    @BindView(R.id.nsv_mine)
    NestedScrollView nsvMine;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    // Shows the guest state when no user is logged in
    private void showGuest() {
        // Only the name field is checked; it is null before binding and after unbind, and the
        // other bound fields change with it.
        if (tvMineName != null) {
            tvMineName.setText("游客");
            tvMineDesc.setText("");
            tvCollectNum.setText("0");
            tvContactNum.setText("0");
        }
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // First visible load: without stored user info the guest values are shown and no request
        // is sent.
        if (!MyApp.hasUserInfo()) {
           showGuest();
        }else {
            presenter.requestUserInfo();
        }
    }

    @Override
    public void hideLoading() {

        // The presenter's loading state maps to the base class's blocking dialog.
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {

        showLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return to the tab, but only once isDataLoaded is set; otherwise,
        // including a logged-in user before that flag is set, the guest values are shown.
        if (MyApp.hasUserInfo() && isDataLoaded) {
            presenter.requestUserInfo();
        } else {
            showGuest();
        }
        // The status bar font is reset to light on each resume.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
    }

    /**
     * Last bean from showUser; the head and job-info clicks pass it on and do nothing while it is
     * null.
     */
    private UserBean userBean;

    @Override
    public void showUser(UserBean userBean) {
        // Stored before the null check, so a null answer also clears the bean that clicks rely on.
        this.userBean = userBean;
        if (userBean == null) {
            return;
        } else {
            // Any exception, such as getInfo returning null, is printed and leaves the remaining
            // fields as they were.
            try {
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
                // The avatar is circle-cropped, with the camera icon used both while loading and
                // when loading fails.
                ImageConfig imageConfig = ImageConfig.builder()
                        .setUrl(this.userBean.getInfo().getImage())
                        .setPlaceholder(R.mipmap.icon_camera)
                        .setError(R.mipmap.icon_camera)
                        .setCrossFade(true)
                        .setCircleCrop(true)
                        .setImageView(ivMineHead)
                        .build();
                imageLoader.loadImage(context, imageConfig);
                if (this.userBean.getInfo().getName() != null) {
                    tvMineName.setText(this.userBean.getInfo().getName() + "");
                } else {
                    // Without a name the app's name is shown instead.
                    tvMineName.setText(getString(R.string.app_name));
                }
                if (this.userBean.getInfo().getIntroduce() != null) {
                    tvMineDesc.setText(this.userBean.getInfo().getIntroduce());
                } else {
                    tvMineDesc.setText("");
                }
                // Appending an empty string turns the counts into text; setText with a bare int
                // would be read as a resource id.
                tvCollectNum.setText(this.userBean.getInfo().getScnum() + "");
                tvContactNum.setText(this.userBean.getInfo().getCollect() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText("我的");
        // Title and toolbar start as fully transparent white, so the header image shows through
        // until the user scrolls.
        int startColor = Color.parseColor("#00FFFFFF");
        toolbarTitle.setTextColor(startColor);
        toolbar.setBackgroundColor(startColor);
        // Fade the toolbar background and title in over the first 60dp of scrolling
        nsvMine.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is recomputed from 60 on each scroll event via
                // DimenUtils.dp2px.
                int threshold = DimenUtils.dp2px(MyApp.getInstance(), 60);
                // Fraction is scrollY over the threshold, capped at 1; if the threshold were 180
                // pixels, scrollY 90 gives 0.5 and any scrollY of 180 or more gives 1.
                float fraction = (float) scrollY >= (float) threshold ? 1.0F : (float) scrollY / (float) threshold;
                // A negative scrollY gives a negative fraction and skips the update.
                if (fraction >= 0F && fraction <= 1F) {
                    ArgbEvaluator colorEvaluator = new ArgbEvaluator();
                    int startColor = Color.parseColor("#00FFFFFF");
                    int endColor = Color.parseColor("#FFFFFFFF");
                    // ArgbEvaluator blends all four channels, so at 0.5 the background is white at
                    // about half opacity.
                    int evaluate = (int) colorEvaluator.evaluate(fraction, startColor, endColor);
                    toolbar.setBackgroundColor(evaluate);
                    ArgbEvaluator colorEvaluator2 = new ArgbEvaluator();
                    int startColor2 = Color.parseColor("#00FFFFFF");
                    int endColor2 = Color.parseColor("#FF000000");
                    // The title moves from transparent white to opaque black, so it becomes
                    // readable as the background turns white.
                    int evaluate2 = (int) colorEvaluator2.evaluate(fraction, startColor2, endColor2);
                    toolbarTitle.setTextColor(evaluate2);
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through the mine component, with this fragment passed as the
        // module's view.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    @OnClick({R.id.rl_mine_head, R.id.ll_my_collect, R.id.ll_my_contact, R.id.mine_feedback, R.id.mine_job_info, R.id.mine_setting, R.id.mine_company, R.id.mine_about_us})
    public void onViewClicked(View view) {
        // Six of the eight entries open login instead when no user is stored; the company and
        // about-us entries open for everyone.
        switch (view.getId()) {
            case R.id.rl_mine_head:
                if (!MyApp.hasUserInfo()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (userBean == null) {
                        // A logged-in user whose info has not arrived yet gets no response to this
                        // tap.
                        return;
                    }
                    // The stored bean is passed as the "data" extra, so UserBean must be
                    // serializable or parcelable for the intent.
                    getActivity().startActivity(new Intent(getActivity(), UserInfoActivity.class).putExtra("data", userBean));
                }
                break;
            case R.id.ll_my_collect:
                if (!MyApp.hasUserInfo()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), CollectActivity.class));
                }
                break;
            case R.id.ll_my_contact:
                if (!MyApp.hasUserInfo()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), ContactActivity.class));
                }
                break;
            case R.id.mine_feedback:
                if (!MyApp.hasUserInfo()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                }
                break;
            case R.id.mine_job_info:
                if (!MyApp.hasUserInfo()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (userBean == null) {
                        return;
                    }
                    getActivity().startActivity(new Intent(getActivity(), JobInfoActivity.class).putExtra("data", userBean));
                }
                break;
            case R.id.mine_setting:
                if (!MyApp.hasUserInfo()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), SetActivity.class));
                }
                break;
            case R.id.mine_company:
                getActivity().startActivity(new Intent(getActivity(), CooperationActivity.class));
                break;
            case R.id.mine_about_us:
                getActivity().startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
        }
    }
}
