/*
 * Checks the two signed-in job lists, the collected jobs and the contacted jobs, against the local
 * server that Host.server starts once for the class. Each list test signs in its own phone number
 * and posts the collect or contact call for jobs 1 to 7. pageThenOpenFirst then opens the list
 * screen and expects a first page of five rows. It pulls up to load the other two rows and taps
 * the top row to check the job detail intent. The third test signs in a phone that has no entries
 * and expects both screens to show the empty text.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.ui.activity.CollectActivity;
import com.obvotix.midou.mvp.ui.activity.ContactActivity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.xnzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My collected jobs (J30) and my contacted jobs (J31): paging, a tap opens the job. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Signs the phone in and has it do {@code path} (collect or contact) for jobs 1..count. */
    private void signedInWith(String phone, String path, int count) {
        Host.signIn(phone);
        // Job ids run from 1 to count inclusive. With count 0 the loop posts nothing, so the empty
        // path that emptyListsSayNoData passes is never sent.
        for (int id = 1; id <= count; id++) {
            // The token is read after signIn, so each post is made as the phone that has just
            // signed in. The same type=1 is sent on both the collect path and the contact path.
            Host.post(path, "token=" + AppPrefs.getCurrentToken(app) + "&job_id=" + id + "&type=1");
        }
    }

    /** Opens the list, pulls up for its second page, then taps the first job. */
    private void pageThenOpenFirst(Class<? extends Activity> type, String first, String last) {
        Activity screen = Host.launch(type, new Intent(app, type));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Seven entries exist, so a count of exactly 5 means that only the first page has loaded.
        Host.settleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(Host.text(list).startsWith(first + "\n"));

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Load-more is started only after the layout has gone back to RefreshState.None, so it
        // never overlaps the first load.
        Host.settleUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Host.settleUntil(() -> list.getAdapter().getItemCount() == 7);
        // Position 6 is the seventh and last row. It is scrolled into view so that it is laid out
        // and its text can be read.
        list.scrollToPosition(6);
        Host.settle(500);
        assertTrue(Host.text(list).contains(last + "\n"));

        list.scrollToPosition(0);
        Host.settle(500);
        // Once the list is back at the top, child 0 is the newest entry. Entries come newest
        // first, so for jobs 1..7 its id must be 7.
        Host.tap(list.getChildAt(0));
        Intent job = shadowOf(app).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("7", String.valueOf(job.getExtras().get("jobid")));
    }

    @Test
    public void collectedJobsArePagedAndOpen() {
        signedInWith("13900000501", "api/Job/getCollect", 7);
        pageThenOpenFirst(CollectActivity.class, "超市理货员", "在线文字录入员"); // newest first: job 7 ... job 1
    }

    @Test
    public void contactedJobsArePagedAndOpen() {
        signedInWith("13900000502", "api/Job/getAddContact", 7);
        pageThenOpenFirst(ContactActivity.class, "超市理货员", "在线文字录入员");
    }

    @Test
    public void emptyListsSayNoData() {
        // The empty path never goes out, because a count of 0 skips the posting loop. Only the
        // sign-in takes effect.
        signedInWith("13900000503", "", 0);
        for (Class<? extends Activity> type : java.util.Arrays.asList(CollectActivity.class, ContactActivity.class)) {
            Activity screen = Host.launch(type, new Intent(app, type));
            Host.settleUntil(() -> Host.text(screen.findViewById(R.id.recyclerview)).contains("暂无数据"));
        }
    }
}
