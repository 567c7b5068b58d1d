/*
 * Runs the login screen, offering carrier one-key login through the UMVerify SDK with a
 * phone-plus-SMS-code form as the fallback. initData starts the one-key flow at once.
 * startOneKeyLogin builds the helper and token listener, styles the authorization page and
 * requests a token, and a received token goes to the presenter. A failure quits the page, shows
 * either a cancel toast or a network-settings dialog, and then releases the listeners and styles.
 * The code form checks the agreement box and its fields before calling the presenter, whose view
 * callbacks run the resend countdown, route the logged-in user or show a frozen-account dialog.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.app.widget.SweetDialog;
import com.obvotix.midou.contract.LoginView;
import com.obvotix.midou.component.DaggerLoginComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.presenter.LoginPresenter;
import com.obvotix.xnzp.R;

import com.obvotix.midou.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/***
 * 登录
 *
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginView {
    AppManager appManager;



    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.deal_tv)
    TextView dealTv;
    @BindView(R.id.deal_tv1)
    TextView dealTv1;
    @BindView(R.id.login_phone)
    ClearEditText loginPhone;
    @BindView(R.id.deal_ll)
    LinearLayout dealLl;



    /**
     * Set from each token-success result and passed straight to presenter.oneKeyLogin.
     */
    private String verifyToken;

    /**
     * Null until startOneKeyLogin first runs. clearAuthPageConfig, releaseAuthPage and showResult
     * use it without a null check, so they depend on that call having happened. onDestroy checks
     * for null.
     */
    private UMVerifyHelper verifyHelper; //授权页接口类
    private UMTokenResultListener tokenListener;//监听器

    /**
     * Resets the authorization page before each request: it drops any registered custom views and
     * XML layouts, installs the click callback and then applies the page style. It dereferences
     * verifyHelper, so it must run after getInstance.
     */
    private void clearAuthPageConfig() {
        /**
         * 清空授权页样式
         */
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        /**
         * 设置授权界面点击事件回调
         */
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Only the close event is handled. Quitting alone would leave the listeners and
                // styles registered, so releaseAuthPage follows it. Any other code does nothing.
                switch (code) {
                    case "700001"://关闭授权界面
                        verifyHelper.quitLoginPage();
                        releaseAuthPage();
                        break;
                }
            }
        });
        /**
         * 通过AuthUIConfig.Builder()对象，设置授权页面UI
         */
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setNavTextColor(Color.parseColor("#000000"))
                .setNavTextSize(16) //导航栏文字大小16dp
                .setNavText("一键登录")      //导航栏文字
                .setNavColor(Color.parseColor("#E50000"))
                .setNavReturnImgPath("close_dark")
                .setNavReturnImgWidth(30)
                .setNavReturnImgHeight(30)
                .setWebNavTextColor(Color.parseColor("#000000"))
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavTextSize(16)
                .setLogoImgPath(String.valueOf(R.mipmap.ic_launcher))
                .setLogoWidth(60)                   //logo宽度60dp
                .setLogoHeight(60)                  //logo高度60dp
                .setLogoOffsetY(40)                 //设置logo相对于导航Bar下边缘偏移
                .setNumFieldOffsetY(140)             //设置号码栏相对于导航Bar底部的偏移
                .setLogBtnHeight(40)                //设置登录按钮高度40dp
                .setLogBtnOffsetY(220)               //设置登录按钮相对于导航Bar底部的偏移
                .setSwitchOffsetY(280)             //设置切换按钮位于导航Bar下部的偏移
                .setSwitchAccHidden(false)           //设置切换按钮不隐藏
                .setSwitchAccText("验证码登录")      //设置切换按钮的文字
                .setSwitchAccTextSize(13)           //设置切换按钮文字大小为13dp
                .setSwitchAccTextColor(Color.parseColor("#999999"))
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#E50000"))
                .setSloganHidden(true)                //  隐藏默认slogan
                .setPrivacyState(false)              //  设置默认不勾选
                .setCheckboxHidden(false)                 //  设置显示checkbox
                .setAppPrivacyOne("《用户协议》", AppPrefs.getBaseUrl() + "/api/Agreement/yhxy")
                .setAppPrivacyTwo("《隐私条款》", AppPrefs.getBaseUrl() + "/api/Agreement/index")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAuthPageActIn("fade_entry", "fade_entry")          // 设置授权界面动画进入
                .setAuthPageActOut("fade_exit", "fade_exit")      // 设置授权界面动画退出
                .setDialogHeight(500)
                .setDialogWidth(300)
                .setDialogAlpha(0.9f)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create());                       //生成UI配置
    }

    /**
     * Undoes what startOneKeyLogin and clearAuthPageConfig registered and detaches both listeners,
     * so SDK callbacks stop reaching this activity. It is called after a close click, after a
     * token failure, from showResult and from onDestroy, so it can run more than once for one
     * request.
     */
    private void releaseAuthPage() {
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        // 清空授权页样式的注册
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }

    /**
     * Creates the listener, gets the helper with it, loads SDK credentials from the UMENG_VERIFY
     * app meta-data and restyles the page. It then asks for a token with a timeout of 5000 and
     * shows the loading dialog, which either callback hides. Each call replaces tokenListener, so
     * tapping tv_login restarts the flow with a fresh configuration.
     */
    public void startOneKeyLogin() {
        //初始化获取SDK对象
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Runs on every success callback, including the page-shown report, not only when a
                // token arrives.
                hideLoading();
                try {
                    UMTokenRet umTokenRet = UMTokenRet.fromJson(s);
                    // The success callback can deliver the page-shown code or the token code, so
                    // each is checked separately. Only the token code leads to a presenter call.
                    if ("600001".equals(umTokenRet.getCode())) {
                        //唤起授权页成功
                        LogUtils.log(tag,"唤起授权页成功");
                    }
                    if ("600000".equals(umTokenRet.getCode())) {
                        //获取token成功
                        LogUtils.log(tag,"获取token成功："+umTokenRet.getCode());
                        verifyToken = umTokenRet.getToken();
                        presenter.oneKeyLogin(verifyToken);
                    }
                } catch (Exception e) {
                    // A result string that cannot be parsed is only printed, and no message is
                    // shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                hideLoading();
                LogUtils.log(tag,"获取token失败："+s);
                Log.e("dev====", s);
                // The page is quit before parsing, so it closes even if the result string cannot
                // be parsed.
                verifyHelper.quitLoginPage();
                try {
                    UMTokenRet umTokenRet = UMTokenRet.fromJson(s);
                    Log.e("dev====", umTokenRet.getCode() + "   " + umTokenRet.getMsg());
                    if ("700000".equals(umTokenRet.getCode())) {
                        showMessage("用户取消操作");
                    }
                    // Both codes lead to the same prompt. Only the title differs, chosen by the
                    // code.
                    if ("600008".equals(umTokenRet.getCode()) ||
                            "600012".equals(umTokenRet.getCode())) {
                        SweetDialog.Builder builder = new SweetDialog.Builder(LoginActivity.this);
                        builder.setTitle("600008".equals(umTokenRet.getCode()) ? "移动网络未开启" : "获取手机号失败");
                        builder.setMessage("请确保您的终端设备已经开启了4G网络（联通、移动支持3G网络，但可能会失败）。是否跳转至设置页面进行网络设置?");
                        builder.setRightButton("去设置", new SweetDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int i) {
                                dialog.dismiss();
                                // Opens the system data roaming settings while this activity stays
                                // underneath, so the user can return and tap tv_login again.
                                Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                                startActivity(intent);
                            }
                        });
                        builder.setLeftButton("取消", new SweetDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int i) {
                                finish();
                            }
                        });
                        builder.build();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try block, so the listeners and styles are released whatever
                // the failure code or parse outcome.
                releaseAuthPage();
            }
        };
        // tokenListener must exist before getInstance. clearAuthPageConfig must follow getInstance
        // because it dereferences verifyHelper.
        verifyHelper = UMVerifyHelper.getInstance(this, tokenListener);
        verifyHelper.setAuthSDKInfo(MyApp.getInstance().getMetaDataString("UMENG_VERIFY"));
        clearAuthPageConfig();
        verifyHelper.setAuthListener(tokenListener);
        // The result arrives asynchronously through tokenListener, so showLoading is called only
        // after the request is sent.
        verifyHelper.getLoginToken(this, 5000);
        showLoading();
    }

    /**
     * Shows the frozen-account dialog. The right button opens AccountAppealActivity and closes
     * this screen, and the left button only dismisses the dialog.
     */
    @Override
    public void onAccountFrozen() {
        SweetDialog.Builder builder = new SweetDialog.Builder(LoginActivity.this);
        builder.setTitle("安全提示");
        builder.setMessage("该账户涉嫌违规操作被暂时冻结，请点击下方按钮了解详情及处理。");
        builder.setLeftButton("取消", new SweetDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.setRightButton("去处理", new SweetDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, int i) {
                startActivity(new Intent(LoginActivity.this, AccountAppealActivity.class));
                finish();
                dialog.dismiss();
            }
        });
        builder.build();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Null until the first code is sent, and replaced each time a new countdown starts.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the countdown from writing to sendCode after the activity is
        // destroyed.
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }
        if (verifyHelper != null) {
            verifyHelper.quitLoginPage();
            releaseAuthPage();
        }
    }

    @OnClick({R.id.send_code, R.id.deal_tv, R.id.deal_tv1, R.id.btn_login,R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                startOneKeyLogin();
                break;
            case R.id.send_code:
                String phone = loginPhone.getText().toString();
                // An empty phone number blocks the request. No format check is made here.
                if (StringUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.string_phone_number_can_not_be_blank));
                    return;
                }
                presenter.requestVerifyCode(phone);
                break;
            case R.id.deal_tv:
                Intent intent = new Intent(getContext(), H5Activity.class);
                intent.putExtra("url", AppPrefs.getBaseUrl() + "/api/Agreement/yhxy");
                startActivity(intent);
                break;
            case R.id.deal_tv1:
                intent = new Intent(getContext(), H5Activity.class);
                intent.putExtra("url", AppPrefs.getBaseUrl() + "/api/Agreement/index");
                startActivity(intent);
                break;
            case R.id.btn_login:
                phone = loginPhone.getText().toString();
                String code = editCode.getText().toString();
                // The checks run in a fixed order: agreement box, then phone, then code. The first
                // failure shows its message and returns, so each tap shows at most one message.
                if (!checkbox.isChecked()) {
                    showMessage("请阅读并同意用户协议|隐私条款");
                    return;
                }
                if (StringUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.string_phone_number_can_not_be_blank));
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    showMessage(getString(R.string.string_code_can_not_be_blank));
                    return;
                }
                presenter.loginWithCode(phone, code);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Disables the send button and shows a per-second countdown in its text until another request
     * is allowed.
     */
    @Override
    public void showCodeSent() {
        sendCode.setClickable(false);
        sendCode.setBackground(null);
        // 60秒倒计时，结束后恢复发送按钮
        countdownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at
                        // once and then one per second. This maps them to 60 down to 1, so 0
                        // becomes 60 and 59 becomes 1.
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendCode.setText("(" + aLong + ")");
                        // The last emission maps to 1. About 59 seconds after the first tick the
                        // button becomes clickable again and gets its send text back. The
                        // background cleared above is not set again here.
                        if (aLong == 1) {
                            sendCode.setClickable(true);
                            sendCode.setText(getString(R.string.string_login_et_send_code));
                            countdownDisposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger login component from the app-wide component, passes this activity to
        // the module as the view, and injects this activity's dependencies.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("");
        // One-key login starts as soon as the screen is set up, so the SMS form is what remains
        // once the authorization page closes or fails.
        startOneKeyLogin();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 显示消息
     *
     * @param message 要显示的消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the keyboard is hidden or a toast is shown.
        Preconditions.checkNotNull(message);
        hideSoftInput();
        ToastUtils.show(message);
    }

    @Override
    public void showUser(UserBean bean) {
        // An isjl value of 1 posts a home-data refresh event under tag_home_data_change and opens
        // MainActivity. Any other value opens JobInfoActivity with the bean and islogin set to
        // true. Either way this screen finishes. bean and its getInfo() must be non-null.
        if (bean.getInfo().getIsjl() == 1) {
            EventBus.getDefault().post(new BaseEvent(), "tag_home_data_change");
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, JobInfoActivity.class)
                    .putExtra("islogin", true)
                    .putExtra("data", bean);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showResult(boolean success, String message) {
        /**
         * 无论成功失败都销毁当前使用的授权页
         */
        verifyHelper.quitLoginPage();
        // Releases the page before the branch, so it is gone before either the follow-up login or
        // the error toast.
        releaseAuthPage();
        if (success) {
            // On success, message is passed as the phone argument of loginWithCode along with a
            // fixed code string, reusing the code-login path.
            presenter.loginWithCode(message, "111111");
        } else {
            showMessage(message);
        }
    }

}
