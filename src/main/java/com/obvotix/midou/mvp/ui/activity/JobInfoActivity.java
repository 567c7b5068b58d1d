/*
 * Screen for filling in or editing a résumé: sex, age, school and a free-text introduction,
 * prefilled from a UserBean passed in the intent. initData reads the intent and sets the title,
 * and when the islogin flag is set it shows a skip option. Submit checks that age is filled, then
 * hands the values to the presenter's updateUser. reload, reached through the ReloadView contract,
 * leaves the screen. In the islogin flow every exit opens MainActivity before finishing; otherwise
 * the screen only finishes.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.ReloadView;
import com.obvotix.midou.component.DaggerJobInfoComponent;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.presenter.JobInfoPresenter;
import com.obvotix.xnzp.R;

public class JobInfoActivity extends MyBaseActivity<JobInfoPresenter> implements ReloadView {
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
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_men)
    RadioButton rbMen;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Taken from the islogin extra, default false; decides whether leaving the screen goes to
     * MainActivity.
     */
    private boolean isLogin;
    private UserBean userBean;
    /**
     * Sex code sent on submit: 1 for rb_man and 2 for the other button. Starts at 1.
     */
    private int sex = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_job_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("修改个人简历");
        isLogin = getIntent().getBooleanExtra("islogin", false);
        userBean = (UserBean) getIntent().getSerializableExtra("data");
        if (isLogin) {
            toolbarTitle.setText("完善个人简历");
            toolbarTvRight.setVisibility(View.VISIBLE);
            toolbarTvRight.setText("跳过");
        }
        // Registered before the prefill below, so the rgSex.check calls there also run this
        // listener and set sex.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_man) {
                    sex = 1;
                } else {
                    sex = 2;
                }
            }
        });
        // Any exception while prefilling, such as a missing UserBean or info object, is printed
        // and leaves the form at its defaults, with sex still 1.
        try {
            if (userBean.getInfo().getSex() == 1) {
                rgSex.check(R.id.rb_man);
                sex = 1;
            } else {
                rgSex.check(R.id.rb_men);
                sex = 2;
            }
            // Appending an empty string turns the age into text; for example, 25 becomes "25".
            etAge.setText(userBean.getInfo().getAge() + "");
            if (userBean.getInfo().getSchool() != null)
                etSchool.setText(userBean.getInfo().getSchool());
            if (userBean.getInfo().getIntroduce() != null)
                etDesc.setText(userBean.getInfo().getIntroduce());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolbar_image_left, R.id.toolbar_tv_right, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_image_left:
                if (isLogin) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            // The skip text is made visible only in the islogin flow, and it always opens
            // MainActivity.
            case R.id.toolbar_tv_right:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.bt_submit:
                // Without a UserBean there is no name or image to send, so the tap does nothing.
                if (userBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(etAge.getText().toString())) {
                    ToastUtils.show("年龄不能为空！");
                    return;
                }
                // Sex is sent as text, "1" or "2". Name and image are not edited on this screen;
                // they are taken from the passed-in user.
                presenter.updateUser(sex + "", etAge.getText().toString() + "", etSchool.getText().toString(), etDesc.getText().toString(),
                        userBean.getInfo().getName(), userBean.getInfo().getImage());
                break;
        }
    }

    /**
     * Same exit as the back icon: MainActivity first in the islogin flow, then finish.
     */
    @Override
    public void reload() {
        if (isLogin) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * Builds the Dagger component from the app component and a module built from this view, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJobInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jobInfoModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
