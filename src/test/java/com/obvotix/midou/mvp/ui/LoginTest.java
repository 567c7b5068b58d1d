/*
 * Exercises the login screen: one-tap login, SMS code login, the agreement links, and the refusals
 * for bad input, a frozen account and a failed one-tap. One-tap reads its number from the system
 * property midou.onetapPhone, so a test sets it before opening the screen and clears it in
 * finally. fill() enters a phone number, waits for the server to issue a code and enters that
 * code. started() here waits for an activity to be queued and then takes it off, so repeated calls
 * return the screens in the order they were started. Every test uses its own phone number because
 * the server and the app prefs stay the same across tests.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.ui.activity.AccountAppealActivity;
import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.obvotix.midou.mvp.ui.activity.JobInfoActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.xnzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** LoginActivity: one-tap login, SMS code, login, agreements (J23–J26), then the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit creates a new instance for each test, but the application it returns keeps its prefs
     * from earlier tests in the same run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    private LoginActivity open() {
        // Opening the screen starts the one-tap attempt at once:
        // oneTapLoginSignsInTheCarrierNumber needs nothing more than this call, and with no number
        // set a failure dialog is shown.
        return Host.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    /** Types the phone, asks for a code, types the code the server sent and ticks the agreement. */
    private static void fill(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        Host.tap(login.findViewById(R.id.send_code));
        // Sending the code is asynchronous, so the code is read only after the server has one for
        // this phone.
        Host.settleUntil(() -> Host.server().codeFor(phone) != null);
        ((EditText) login.findViewById(R.id.edit_code)).setText(Host.server().codeFor(phone));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
    }

    private Intent started() {
        // peekNextStartedActivity does not remove the intent, so waiting leaves it in place;
        // getNextStartedActivity then takes it, so the next call sees the next screen.
        Host.settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void oneTapLoginSignsInTheCarrierNumber() {
        // Must be set before open(), because the one-tap attempt runs when the screen starts.
        System.setProperty("midou.onetapPhone", "13900000301");
        try {
            LoginActivity login = open();

            assertEquals(JobInfoActivity.class.getName(), started().getComponent().getClassName());
            assertFalse(AppPrefs.getCurrentToken(app).isEmpty());
            assertTrue(AppPrefs.getCurrentUserInfo(app).contains("13900000301"));
            assertTrue(login.isFinishing());
        } finally {
            // Cleared even when the test fails, so later tests open the screen with no carrier
            // number, as oneTapFailuresFallBackToSmsLogin expects.
            System.clearProperty("midou.onetapPhone");
        }
    }

    @Test
    public void sendCodeStartsTheCountdown() {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13900000302");
        TextView sendCode = login.findViewById(R.id.send_code);
        Host.tap(sendCode);
        // The countdown label begins with "(", which is the sign that the server accepted the
        // number.
        Host.settleUntil(() -> sendCode.getText().toString().startsWith("("));

        assertNotNull(Host.server().codeFor("13900000302"));
        // The pattern accepts 60, 59 or 58 so that a second or two passing before the check does
        // not fail the test.
        assertTrue(sendCode.getText().toString().matches("\\((60|59|58)\\)"));
        assertFalse(sendCode.isClickable());
    }

    @Test
    public void newUserLogsInAndCompletesTheResume() {
        LoginActivity login = open();
        fill(login, "13900000303");
        Host.tap(login.findViewById(R.id.btn_login));

        Intent next = started();
        assertEquals(JobInfoActivity.class.getName(), next.getComponent().getClassName());
        // A new user has no resume yet, so login goes to the resume screen with islogin set and
        // the user bean passed along.
        assertTrue(next.getBooleanExtra("islogin", false));
        assertEquals("13900000303", ((UserBean) next.getSerializableExtra("data")).getInfo().getPhone());
        assertFalse(AppPrefs.getCurrentToken(app).isEmpty());
        assertTrue(AppPrefs.getCurrentUserInfo(app).contains("13900000303"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void userWithResumeLogsInToTheRefreshedHome() {
        Host.signIn("13900000304");
        // Sets sex and age through the API so this user counts as having a resume; then the token
        // and user info are cleared to sign out locally while the server keeps the account.
        Host.post("api/User/upUser", "token=" + AppPrefs.getCurrentToken(app) + "&sex=1&age=20");
        AppPrefs.setCurrentToken(app, "");
        AppPrefs.setCurrentUserInfo(app, "");
        Activity main = Host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        RecyclerView home = main.findViewById(R.id.recyclerview);
        Host.settleUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        int firstPage = home.getAdapter().getItemCount();
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // The load-more request is made only once the refresh layout is idle.
        Host.settleUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // After load more, the list holds more rows than firstPage, so a return to firstPage later
        // can only come from a reload.
        Host.settleUntil(() -> home.getAdapter().getItemCount() > firstPage);

        LoginActivity login = open();
        fill(login, "13900000304");
        Host.tap(login.findViewById(R.id.btn_login));

        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // The home screen opened earlier is the one checked: its count dropping back to exactly
        // the first page's size shows that login reloaded it from page one.
        Host.settleUntil(() -> home.getAdapter().getItemCount() == firstPage); // home reloaded from its first page
    }

    @Test
    public void agreementLinksOpenTheWebScreen() {
        LoginActivity login = open();
        Host.tap(login.findViewById(R.id.deal_tv));
        Intent agreement = started();
        Host.tap(login.findViewById(R.id.deal_tv1));
        Intent privacy = started();

        assertEquals(H5Activity.class.getName(), agreement.getComponent().getClassName());
        // Both links are built from the base URL plus a fixed path, and each opens the web screen.
        assertEquals(AppPrefs.getBaseUrl() + "/api/Agreement/yhxy", agreement.getStringExtra("url"));
        assertEquals(H5Activity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(AppPrefs.getBaseUrl() + "/api/Agreement/index", privacy.getStringExtra("url"));
    }

    @Test
    public void loginRefusesMissingOrWrongInput() {
        LoginActivity login = open();
        TextView sendCode = login.findViewById(R.id.send_code);
        Host.tap(sendCode);
        assertTrue(ShadowToast.showedToast("手机号不能为空"));

        Host.tap(login.findViewById(R.id.btn_login));
        // With no phone and an unticked box, the agreement refusal comes first: the agreement is
        // checked before the phone number on login.
        assertTrue(ShadowToast.showedToast("请阅读并同意用户协议|隐私条款"));

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Clears earlier toasts because showedToast would otherwise match the identical "phone
        // empty" toast from the send-code tap.
        ShadowToast.reset();
        Host.tap(login.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.showedToast("手机号不能为空"));

        ((EditText) login.findViewById(R.id.login_phone)).setText("13900000305");
        Host.tap(login.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.showedToast("验证码不能为空"));

        ((EditText) login.findViewById(R.id.login_phone)).setText("1390000");
        Host.tap(sendCode);
        Host.settleUntil(() -> ShadowToast.showedToast("请输入正确的手机号")); // the server refuses: no countdown
        // A number the server refuses leaves the label unchanged and the button still clickable,
        // so the user can try again.
        assertEquals("获取验证码", sendCode.getText().toString());
        assertTrue(sendCode.isClickable());

        ((EditText) login.findViewById(R.id.login_phone)).setText("13900000305");
        ((EditText) login.findViewById(R.id.edit_code)).setText("000000");
        Host.tap(login.findViewById(R.id.btn_login));
        Host.settleUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(Host.dialog()); // no frozen-account dialog: only code "3" opens it
        // A wrong code keeps the user signed out: no token is stored and no screen is started.
        assertEquals("", AppPrefs.getCurrentToken(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void frozenAccountIsOfferedTheAppeal() {
        // Marks the account frozen with a reason before it tries to log in.
        Host.server().freeze("13900000306", "刷单");
        LoginActivity login = open();
        fill(login, "13900000306");
        Host.tap(login.findViewById(R.id.btn_login));
        // Waits for the dialog that starts with the security notice, because the dialog comes up
        // only after the server has answered.
        Host.settleUntil(() -> Host.dialog() != null && Host.text(Host.dialog().getWindow().getDecorView()).startsWith("安全提示"));

        Dialog dialog = Host.dialog();
        assertTrue(Host.text(dialog.getWindow().getDecorView()).startsWith("安全提示\n该账户涉嫌违规操作被暂时冻结"));
        assertNull(shadowOf(app).getNextStartedActivity()); // the global code-"3" handler leaves login alone
        Host.tap(dialog.findViewById(R.id.dialog_right_txt)); // 去处理
        assertEquals(AccountAppealActivity.class.getName(), started().getComponent().getClassName());
        // Choosing the appeal also finishes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneTapFailuresFallBackToSmsLogin() {
        LoginActivity login = open(); // no carrier number
        Dialog dialog = Host.dialog();
        assertTrue(Host.text(dialog.getWindow().getDecorView()).startsWith("获取手机号失败"));
        Host.tap(dialog.findViewById(R.id.dialog_right_txt)); // 去设置
        // The dialog's right button opens the system roaming settings and closes the dialog.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started().getAction());
        assertFalse(dialog.isShowing());

        System.setProperty("midou.onetapPhone", "1390000"); // a number the server can't verify
        try {
            // This text view starts one-tap again, this time with a number the server rejects.
            Host.tap(login.findViewById(R.id.tv_login));
            Host.settleUntil(() -> ShadowToast.showedToast("一键登录校验失败"));
        } finally {
            System.clearProperty("midou.onetapPhone");
        }
        assertEquals("", AppPrefs.getCurrentToken(app));

        // After both one-tap failures, the same screen still completes an SMS login.
        fill(login, "13900000307");
        Host.tap(login.findViewById(R.id.btn_login));
        Host.settleUntil(() -> !AppPrefs.getCurrentToken(app).isEmpty());
        assertTrue(AppPrefs.getCurrentUserInfo(app).contains("13900000307"));
    }
}
