/*
 * Checks the Mine tab for a signed-in user with collections, a taken contact and a profile, and
 * for a guest. The user's data is set up through direct API posts with the stored token, so the
 * page's counts and name come from the server. tap() clicks an entry and takes the next started
 * intent, and MENU is in the same order as the screens each test expects. The page comes from
 * MessageTest.tab with the fourth bottom tab.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;
import com.obvotix.midou.mvp.ui.activity.CollectActivity;
import com.obvotix.midou.mvp.ui.activity.ContactActivity;
import com.obvotix.midou.mvp.ui.activity.CooperationActivity;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;
import com.obvotix.midou.mvp.ui.activity.JobInfoActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.SetActivity;
import com.obvotix.midou.mvp.ui.activity.UserInfoActivity;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;
import com.obvotix.xnzp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine tab (J22): the profile summary and the menu. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The order must match the opens array in signedInUserSeesProfileAndCountsAndOpensTheMenu,
     * which pairs them by index.
     */
    private static final int[] MENU = {R.id.rl_mine_head, R.id.ll_my_collect, R.id.ll_my_contact, R.id.mine_feedback,
            R.id.mine_job_info, R.id.mine_setting, R.id.mine_company, R.id.mine_about_us};

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Taps a menu entry and returns the Intent of the screen it started. */
    private static Intent tap(View page, int id) {
        page.findViewById(id).performClick();
        Host.settle(200);
        // Returns null when the click started nothing, and the caller then fails on getComponent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signedInUserSeesProfileAndCountsAndOpensTheMenu() {
        Host.signIn("13911000001");
        String token = "token=" + AppPrefs.getCurrentToken(RuntimeEnvironment.getApplication());
        // Two collects and one contact give the counts 2 and 1 that the page must show.
        Host.post("api/Job/getCollect", token + "&job_id=1");
        Host.post("api/Job/getCollect", token + "&job_id=2");
        Host.post("api/Job/getAddContact", token + "&job_id=3&type=1");
        Host.post("api/User/upUser", token + "&name=小米&introduce=爱学习&image={base}/img/me.png");

        View page = MessageTest.tab(3, MineFragment.class);
        assertTrue(Host.text(page).startsWith("小米\n爱学习\n2\n我的收藏\n1\n我的联系\n"));
        ImageView head = page.findViewById(R.id.iv_mine_head);
        // the avatar is loaded (off the main thread, maybe from Glide's cache): neither the layout's icon nor the error one
        Host.settleUntil(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher
                && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.icon_camera);

        Class<?>[] opens = {UserInfoActivity.class, CollectActivity.class, ContactActivity.class, FeedbackActivity.class,
                JobInfoActivity.class, SetActivity.class, CooperationActivity.class, AboutUsActivity.class};
        for (int i = 0; i < MENU.length; i++) {
            Intent next = tap(page, MENU[i]);
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            // Only the profile header and the resume entry pass the user bean, so the name is
            // checked only there.
            if (MENU[i] == R.id.rl_mine_head || MENU[i] == R.id.mine_job_info) {
                assertEquals("小米", ((UserBean) next.getSerializableExtra("data")).getInfo().getName());
            }
        }
        // Feedback and cooperation are clicked again and their screens followed, so that each
        // screen's whole text can be checked against its title.
        String[] titles = {"意见反馈", "商务合作"};
        int[] ids = {R.id.mine_feedback, R.id.mine_company};
        for (int i = 0; i < ids.length; i++) {
            page.findViewById(ids[i]).performClick();
            Host.settle(200);
            assertEquals(titles[i], Host.text(Host.follow().getWindow().getDecorView()).trim());
        }
    }

    @Test
    public void guestSeesZerosAndIsSentToLogin() {
        View page = MessageTest.tab(3, MineFragment.class);
        assertTrue(Host.text(page).startsWith("游客\n0\n我的收藏\n0\n我的联系\n"));
        for (int id : MENU) {
            Intent next = tap(page, id);
            // A guest reaches only cooperation and about; every other entry sends the guest to
            // login.
            Class<?> expected = id == R.id.mine_company ? CooperationActivity.class
                    : id == R.id.mine_about_us ? AboutUsActivity.class : LoginActivity.class;
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
    }
}
