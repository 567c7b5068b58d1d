/*
 * Drives the account screens against the test server. Logout and cancellation must clear the
 * stored user and token, then start the next screen and finish the current one. A frozen answer to
 * any request must redirect to the appeal screen. The appeal screen must show the freeze, submit a
 * reason and refuse an empty one. Each test signs in with its own phone number, so freezes
 * recorded by the server for one number don't reach another test.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.ui.activity.AccountAppealActivity;
import com.obvotix.midou.mvp.ui.activity.CollectActivity;
import com.obvotix.midou.mvp.ui.activity.FlashActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.SetActivity;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;
import com.obvotix.xnzp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logout (J32), account cancellation (J33), the frozen-account redirect, details and appeal (J34–J36). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The shadow of this application records every activity the screens start, which started()
     * reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /**
     * Host.launch gets an explicit intent for the class, with no extras.
     */
    private <A extends Activity> A open(Class<A> type) {
        return Host.launch(type, new Intent(app, type));
    }

    /**
     * Waits until some activity has been started, then removes it from the queue, so each call
     * returns a start only once.
     */
    private Intent started() {
        Host.settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the id belongs to a view that isn't a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        Host.signIn("13900000601");
        SetActivity set = open(SetActivity.class);
        Host.tap(set.findViewById(R.id.tv_exit));

        // showedToast looks through every toast shown in the test, not just the latest one.
        assertTrue(ShadowToast.showedToast("退出登录成功"));
        assertEquals("", AppPrefs.getCurrentUserInfo(app));
        assertEquals("", AppPrefs.getCurrentToken(app));
        // The logout starts the login screen and finishes the settings screen, checked on the next
        // line.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    @Test
    public void cancellationClearsTheAccountAndRestartsTheApp() {
        Host.signIn("13900000602");
        UnsubscribeActivity screen = open(UnsubscribeActivity.class);
        Host.tap(screen.findViewById(R.id.tv_xieyi));
        // The decor view's text is joined line by line, so the dialog title comes first and the
        // body follows it.
        Dialog agreement = Host.dialog();
        assertTrue(Host.text(agreement.getWindow().getDecorView()).startsWith("注销协议\n"));
        Host.tap(agreement.findViewById(R.id.dialog_right_txt)); // 确定
        ((CheckBox) screen.findViewById(R.id.cb_check)).setChecked(true);
        Host.tap(screen.findViewById(R.id.btn_commit));
        Dialog confirm = Host.dialog();
        assertTrue(Host.text(confirm.getWindow().getDecorView()).startsWith("提示\n注销账户为不可恢复的操作"));
        Host.tap(confirm.findViewById(R.id.dialog_right_txt)); // 同意并继续

        assertTrue(ShadowToast.showedToast("注销成功！"));
        assertEquals("", AppPrefs.getCurrentUserInfo(app));
        assertEquals("", AppPrefs.getCurrentToken(app));
        // Cancellation restarts from the launch screen rather than login, and finishes the screen
        // it came from.
        assertEquals(FlashActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void frozenAnswerOpensTheAppealScreen() {
        Host.signIn("13900000603");
        // The freeze is recorded after sign-in, so the screen's first request carries a valid
        // token and still gets the frozen answer.
        Host.server().freeze("13900000603", "发布虚假信息");
        open(CollectActivity.class); // any screen whose request meets the freeze

        Intent appeal = started();
        assertEquals(AccountAppealActivity.class.getName(), appeal.getComponent().getClassName());
        // getFlags is compared for equality, so the intent must carry exactly these two flags and
        // no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, appeal.getFlags());
        // The redirect also wipes the stored user, as logout does.
        assertEquals("", AppPrefs.getCurrentUserInfo(app));
    }

    @Test
    public void appealScreenShowsTheFreeze() {
        Host.signIn("13900000604");
        Host.server().freeze("13900000604", "发布虚假信息");
        AccountAppealActivity screen = open(AccountAppealActivity.class);
        // The account field stays empty until the details request answers, so that is the signal
        // to stop waiting.
        Host.settleUntil(() -> !text(screen, R.id.tv_account).isEmpty());

        assertEquals("13900000604", text(screen, R.id.tv_account));
        assertEquals("发布虚假信息", text(screen, R.id.tv_cause));
        assertFalse(text(screen, R.id.tv_freeze_time).isEmpty());
        assertFalse(text(screen, R.id.tv_time).isEmpty());
        // The extra wait lets the loading dialog close after the texts are filled in, before its
        // state is read.
        Host.settle(300);
        assertFalse(screen.loadingDialog.isShowing()); // the spinner goes once the details are in
    }

    @Test
    public void appealIsSubmitted() {
        Host.signIn("13900000605");
        Host.server().freeze("13900000605", "刷单");
        AccountAppealActivity screen = open(AccountAppealActivity.class);
        Host.tap(screen.findViewById(R.id.bt_submit));
        Dialog dialog = Host.dialog();
        appealText(dialog).setText("我没有刷单，请核实");
        Host.tap(dialog.findViewById(R.id.dialog_right_txt)); // 确定
        // The screen finishes once the submission answers, so the toast is checked only after
        // that.
        Host.settleUntil(screen::isFinishing);

        assertTrue(ShadowToast.showedToast("申诉提交成功！"));
    }

    @Test
    public void uncheckedCancellationAndEmptyAppealAreRefused() {
        Host.signIn("13900000606");
        UnsubscribeActivity cancel = open(UnsubscribeActivity.class);
        Host.tap(cancel.findViewById(R.id.btn_commit));
        assertTrue(ShadowToast.showedToast("请先勾选同意注销协议"));
        // No confirmation dialog opens while the box is unchecked, and the stored token stays in
        // place.
        assertNull(Host.dialog());
        assertFalse(AppPrefs.getCurrentToken(app).isEmpty());

        Host.server().freeze("13900000606", "刷单");
        AccountAppealActivity appeal = open(AccountAppealActivity.class);
        Host.tap(appeal.findViewById(R.id.bt_submit));
        Dialog dialog = Host.dialog();
        // With an empty box, the confirm button only toasts; the dialog stays open and the screen
        // keeps running.
        Host.tap(dialog.findViewById(R.id.dialog_right_txt)); // 确定 with no text
        assertTrue(ShadowToast.showedToast("申诉内容不能为空！"));
        assertTrue(dialog.isShowing());
        assertFalse(appeal.isFinishing());
    }

    /** The text box that the appeal dialog holds. */
    private static EditText appealText(Dialog dialog) {
        // The appeal dialog's container holds the text box as its first child; any other child
        // there makes the cast fail.
        return (EditText) ((ViewGroup) dialog.findViewById(R.id.tv_dialog_fl)).getChildAt(0);
    }
}
