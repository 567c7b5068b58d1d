/*
 * Drives the job detail screen under Robolectric against the local test server and checks what a
 * job shows and what each action does for signed-in users and guests. Each test first opens the
 * main screen so its setup has run, then opens a job through detail(jobId), which waits for the
 * title and gives the remaining requests time to answer. started() and titles() come from
 * HomeTest, and the helpers here read text, click and read the clipboard. The server's state
 * outlives a single screen, so reopening a job shows what earlier clicks did. Each test signs in
 * its own phone number so collections and taken contacts stay separate between tests.
 */
package com.obvotix.midou.mvp.ui;

import static com.obvotix.midou.mvp.ui.HomeTest.started;
import static com.obvotix.midou.mvp.ui.HomeTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.obvotix.midou.mvp.ui.activity.JobContactActivity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.xnzp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** JobDetailActivity: the job (J13), collect (J14), get the contact (J15), use it (J16), complain (J17). */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {

    @BeforeClass
    public static void startServer() {
        // Called once before any test in the class so that requests from the app have a server to
        // reach; the other test classes make the same call.
        Host.server();
    }

    /** The app reaches a job through Main, which loads the config (flow image, categories). */
    @Before
    public void config() {
        mainConfig();
    }

    static void mainConfig() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = Host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        // Four children in the bottom tab bar is the sign that the main screen has finished
        // loading; the test waits for it before going on.
        Host.settleUntil(() -> ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildCount() == 4);
    }

    /**
     * A detail screen counts as loaded once its title is non-empty, so this helper never returns
     * for a job the server refuses; aFailedAnswerShowsTheServerMessage launches that case by hand.
     */
    static Activity detail(String jobId) {
        Application app = RuntimeEnvironment.getApplication();
        Activity detail = Host.launch(JobDetailActivity.class, new Intent(app, JobDetailActivity.class).putExtra("jobid", jobId));
        Host.settleUntil(() -> text(detail, R.id.header_tv_title).length() > 0);
        // The title arrives before the rest of the screen, so the extra 500 ms lets the related
        // list and the button states settle before any assertion.
        Host.settle(500);
        return detail;
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and a null view makes it throw as
        // well, so a wrong id fails the test instead of returning empty text.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The second of settling lets the request that the click starts get its answer, so callers
        // can assert the result right away.
        Host.settle(1000);
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, so this throws unless the copy
        // action actually put text on the clipboard.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void detailShowsTheJobWithTagsContentAndRelatedJobs() {
        Activity detail = detail("1");
        View screen = detail.getWindow().getDecorView();
        assertEquals("在线文字录入员", text(detail, R.id.header_tv_title));
        assertEquals("发布时间：2024-03-01 09:00:00", text(detail, R.id.header_tv_time));
        assertEquals("北京云录信息技术有限公司", text(detail, R.id.header_tv_company));
        assertEquals("120/天", text(detail, R.id.header_tv_price));
        // Host.text joins each tag with a trailing newline, so two tags give "tag\ntag\n".
        assertEquals("在家可做\n日结\n", Host.text(detail.findViewById(R.id.recyclerview_class)));
        assertTrue(text(detail, R.id.header_tv_detail).startsWith("将纸质资料录入电子表格，会打字即可。"));
        assertEquals("微信", text(detail, R.id.header_tv_contact_title));
        // The flow image loads asynchronously and its drawable is null until then, so the test
        // waits for it before reading the related jobs further down.
        Host.settleUntil(() -> ((ImageView) detail.findViewById(R.id.header_iv_flow)).getDrawable() != null);
        assertEquals(Arrays.asList("图片标注兼职", "客服在线答疑"), titles(screen));
        assertEquals("收藏", text(detail, R.id.tv_post_collect));
        // For this job the copy button stays hidden until the contact has been taken.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_copy).getVisibility());
    }

    @Test
    public void collectAndUncollect() {
        Host.signIn("13800000201");
        Activity detail = detail("2");
        click(detail, R.id.ll_collect);
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已收藏", text(detail, R.id.tv_post_collect));
        // A fresh detail screen fetches the job again, so this shows the server recorded the
        // collect and not only that the label changed.
        assertEquals("已收藏", text(detail("2"), R.id.tv_post_collect)); // the server keeps it

        // The click goes to the first screen, still open, which must now turn the collect off.
        click(detail, R.id.ll_collect);
        assertEquals("取消收藏成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", text(detail, R.id.tv_post_collect));
        assertEquals("收藏", text(detail("2"), R.id.tv_post_collect));
    }

    @Test
    public void getContactOpensTheSignUpScreenAndRevealsTheQrCode() {
        Host.signIn("13800000202");
        Activity detail = detail("5");
        assertEquals("二维码", text(detail, R.id.header_tv_contact_title));
        assertEquals("获取联系方式", text(detail, R.id.bt_submit));
        click(detail, R.id.bt_submit);
        Intent signedUp = started();
        assertEquals(JobContactActivity.class.getName(), signedUp.getComponent().getClassName());
        assertEquals("5", signedUp.getStringExtra("jobid"));
        // The extra carries the job's contact type as a number, and the sign-up screen gets it
        // together with the QR image path.
        assertEquals(6, signedUp.getIntExtra("contacttype", 0));
        assertTrue(signedUp.getStringExtra("qrcode").endsWith("/img/qr5.png"));
        // Taking the contact relabels the submit button and shows the copy button on the same
        // screen, without a reload.
        assertEquals("查看联系方式", text(detail, R.id.bt_submit));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_copy).getVisibility());

        // Only a reopened screen shows the revealed QR image.
        Activity again = detail("5"); // the server answers hxlxfs 1 now: the QR code shows
        // The QR drawable loads asynchronously and stays null until it arrives, so the test waits
        // before checking its visibility.
        Host.settleUntil(() -> ((ImageView) again.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_qrcode).getVisibility());
        assertEquals("保存", text(again, R.id.bt_copy));
        assertEquals("查看联系方式", text(again, R.id.bt_submit));
    }

    @Test
    public void copyAndContactOpensWeChat() {
        Host.signIn("13800000203");
        // Registers the package as installed so that the launch of that app can show up as a
        // started activity.
        Host.install("com.tencent.mm");
        Activity detail = detail("1");
        click(detail, R.id.bt_submit);
        // Takes the sign-up intent off the queue so the next started() returns what the copy
        // button opens.
        started(); // the sign-up screen
        click(detail, R.id.bt_copy);
        assertEquals("wx_luru01", clipboard());
        assertEquals("com.tencent.mm", started().getComponent().getPackageName());
    }

    @Test
    public void contactIsUsedByItsType() {
        Host.signIn("13800000204");
        Host.install("com.tencent.mobileqq");
        // Job 2's contact is a number: copy puts it on the clipboard and opens a chat URI built
        // from that same number.
        Activity qq = detail("2");
        click(qq, R.id.bt_submit);
        started();
        click(qq, R.id.bt_copy);
        assertEquals("12345678", clipboard());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345678", started().getDataString());

        Activity web = detail("3"); // is_copy 1: the copy button shows before the contact is taken
        click(web, R.id.bt_copy);
        Intent page = started();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("联系方式", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/api/Agreement/hd"));

        // Job 4's contact is a phone number: copying asks for confirmation first and only reaches
        // the clipboard after the dialog's right button.
        Activity phone = detail("4");
        click(phone, R.id.bt_submit);
        started();
        click(phone, R.id.bt_copy);
        Dialog confirm = Host.dialog();
        assertTrue(Host.text(confirm.getWindow().getDecorView()).contains("请确认已联系商家"));
        confirm.findViewById(R.id.dialog_right_txt).performClick();
        Host.settle(500);
        assertEquals("13900000004", clipboard());

        Activity qr = detail("12");
        click(qr, R.id.bt_submit);
        started();
        // The save label shows only on a screen opened after the contact was taken, which is why
        // the job is opened a second time.
        Activity revealed = detail("12");
        assertEquals("保存", text(revealed, R.id.bt_copy));
        click(revealed, R.id.bt_copy); // saved to the gallery
        // Saving finishes asynchronously, so the test waits for any toast that starts with the
        // save text and then checks it is the success one.
        Host.settleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("保存"));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complainOpensTheChatWithTheUser() {
        // signIn returns the user the server created, and its id must reach the chat screen as
        // customizedId.
        JsonObject user = Host.signIn("13800000205");
        Activity detail = detail("7");
        click(detail, R.id.ll_complain);
        Intent chat = started();
        // The chat activity is matched by its class name as a string because the class is not on
        // this test's imports.
        assertEquals("com.meiqia.meiqiasdk.activity.MQConversationActivity", chat.getComponent().getClassName());
        assertEquals(user.get("id").getAsString(), chat.getStringExtra("customizedId"));
        Map<?, ?> info = (Map<?, ?>) chat.getSerializableExtra("clientInfo");
        assertEquals("13800000205", info.get("tel"));
        assertEquals("7", info.get("jobId"));
        assertEquals("用户0205", info.get("name"));
    }

    @Test
    public void aGuestIsSentToLoginForEveryAction() {
        Activity detail = detail("8"); // is_login_copy 1: a guest sees the copy button too
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_copy).getVisibility());
        // Each action is tried in turn on the same screen, and each must start exactly one login
        // screen.
        for (int action : new int[]{R.id.ll_collect, R.id.ll_complain, R.id.bt_submit, R.id.bt_copy}) {
            click(detail, action);
            assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        }
        // Nothing more is queued, which proves no action started anything besides login.
        assertNull(started());
        // The guest's click on collect changed nothing.
        assertEquals("收藏", text(detail, R.id.tv_post_collect));
    }

    @Test
    public void aFailedAnswerShowsTheServerMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // Launched by hand because detail() waits for a title that an unknown job never gets.
        Activity missing = Host.launch(JobDetailActivity.class, new Intent(app, JobDetailActivity.class).putExtra("jobid", "99"));
        Host.settleUntil(() -> "职位不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(missing, R.id.header_tv_title));

        Host.signIn("13800000206");
        // Only the local token is replaced, so the app still looks signed in and sends the collect
        // request.
        AppPrefs.setCurrentToken(app, "stale"); // the server no longer knows this sign-in
        Activity detail = detail("1");
        click(detail, R.id.ll_collect);
        Host.settleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // When the server rejects the token, the toast shows the server's message and the collect
        // label stays unchanged.
        assertEquals("收藏", text(detail, R.id.tv_post_collect));
    }
}
