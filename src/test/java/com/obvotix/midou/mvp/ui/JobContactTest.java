/*
 * Checks the sign-up screen reached from a job's detail screen. That covers the contact labels for
 * each contact type, the recommended jobs and their paging, and copying the contact with and
 * without the messaging package installed. It also covers saving the QR image to the media store.
 * The detail and list helpers come from JobDetailTest and HomeTest, and JobDetailTest.mainConfig
 * runs before every test.
 */
package com.obvotix.midou.mvp.ui;

import static com.obvotix.midou.mvp.ui.HomeTest.loadMore;
import static com.obvotix.midou.mvp.ui.HomeTest.started;
import static com.obvotix.midou.mvp.ui.HomeTest.titles;
import static com.obvotix.midou.mvp.ui.JobDetailTest.click;
import static com.obvotix.midou.mvp.ui.JobDetailTest.clipboard;
import static com.obvotix.midou.mvp.ui.JobDetailTest.detail;
import static com.obvotix.midou.mvp.ui.JobDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.Host;
import com.obvotix.midou.mvp.ui.activity.JobContactActivity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.xnzp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** JobContactActivity, the sign-up screen: the contact and recommended jobs (J18), copy or save it (J19). */
@RunWith(RobolectricTestRunner.class)
public class JobContactTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Before
    public void config() {
        // Runs before every test, so whatever JobDetailTest.mainConfig sets up holds for each one
        // here.
        JobDetailTest.mainConfig();
    }

    /** Signs up for a job on its detail screen and follows to the sign-up screen. */
    private static Activity signUp(String phone, String jobId) {
        Host.signIn(phone);
        Activity detail = detail(jobId);
        click(detail, R.id.bt_submit);
        Activity signedUp = Host.follow();
        View screen = signedUp.getWindow().getDecorView();
        Host.settleUntil(() -> titles(screen).size() == 5);
        return signedUp;
    }

    /** The screen as JobDetailActivity opens it after a sign-up. */
    private static Activity open(String jobId, int type, String contact, String qrcode) {
        Application app = RuntimeEnvironment.getApplication();
        return Host.launch(JobContactActivity.class, new Intent(app, JobContactActivity.class).putExtra("jobid", jobId)
                .putExtra("contacttype", type).putExtra("contact", contact).putExtra("qrcode", qrcode));
    }

    @Test
    public void signUpScreenShowsTheContactAndRecommendedJobs() {
        Activity detail = detail("1"); // an earlier detail screen, replaced when a job is picked here
        Activity signedUp = signUp("13800000301", "1");
        View screen = signedUp.getWindow().getDecorView();
        assertEquals("报名成功", text(signedUp, R.id.toolbar_title));
        assertEquals("微信", text(signedUp, R.id.tv_contact_type));
        assertEquals("复制微信", text(signedUp, R.id.but_copy));
        // the recommended jobs leave out the one just signed up for
        assertEquals(Arrays.asList("短视频剪辑助理", "图片标注兼职", "客服在线答疑", "直播带货主播", "商品试用测评"), titles(screen));

        ((RecyclerView) signedUp.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        Host.settle(500);
        Intent next = started();
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("jobid"));
        assertTrue(signedUp.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void recommendedJobsPageUntilAnEmptyPage() {
        Activity signedUp = signUp("13800000302", "1");
        View screen = signedUp.getWindow().getDecorView();
        loadMore(screen);
        // 5 + 5 = 10 after one load.
        assertEquals(10, titles(screen).size());
        loadMore(screen);
        // The next page is short, 10 + 1 = 11, and the footer still offers more.
        assertEquals(11, titles(screen).size());
        assertTrue(Host.text(screen).contains("上拉加载更多"));
        loadMore(screen);
        // Only the empty page that follows switches the footer to no-more.
        assertEquals(11, titles(screen).size());
        assertTrue(Host.text(screen).contains("没有更多数据了"));
    }

    @Test
    public void copyTheContactAndOpenWeChat() {
        // Registers the package so that launching it after the copy can resolve to an activity.
        Host.install("com.tencent.mm");
        Activity signedUp = signUp("13800000303", "6");
        click(signedUp, R.id.but_copy);
        // The contact is copied to the clipboard before the package is launched.
        assertEquals("wx_ceping", clipboard());
        assertEquals("com.tencent.mm", started().getComponent().getPackageName());
    }

    @Test
    public void withoutWeChatTheContactIsCopiedAndNothingStarts() {
        Activity signedUp = signUp("13800000305", "6");
        click(signedUp, R.id.but_copy);
        assertEquals("wx_ceping", clipboard());
        // Without the package installed, the copy still happens, a toast explains it, and no
        // activity is started.
        assertEquals("请检查微信是否可用!", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void contactLabelsByTypeAndTheQrCodeIsSaved() {
        // Contact type 5 is labelled as a phone number and hides the QR image.
        Activity phone = open("7", 5, "13900000007", "");
        assertEquals("手机号", text(phone, R.id.tv_contact_type));
        assertEquals("复制手机号：", text(phone, R.id.but_copy));
        assertEquals(View.GONE, phone.findViewById(R.id.iv_qrcode).getVisibility());

        Host.signIn("13800000304");
        // Type 6 carries an empty contact and a QR image URL on the test server, so the image
        // loads from there.
        Activity qr = open("12", 6, "", System.getProperty("midou.baseUrl") + "img/qr12.png");
        assertEquals("二维码", text(qr, R.id.tv_contact_type));
        assertEquals("保存", text(qr, R.id.but_copy));
        // The image loads asynchronously and the view only has a drawable once it arrives.
        Host.settleUntil(() -> ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.iv_qrcode).getVisibility());
        click(qr, R.id.but_copy);
        // Waits for any toast beginning with the save text, then checks that it is the success
        // one.
        Host.settleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存"));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // the picture is written as JPEG, and named so
        ContentValues saved = shadowOf(qr.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The display name is digits followed by ".jpg".
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("\\d+\\.jpg"));
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));

        // The toolbar's left image closes the screen.
        Host.tap(qr.findViewById(R.id.toolbar_image_left));
        assertTrue(qr.isFinishing());
    }
}
