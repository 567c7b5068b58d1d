/*
 * Tests the search screen and the category screen with helpers shared from HomeTest: titles reads
 * the job titles on screen, loadMore pulls up for the next page, and started takes the next
 * activity start. search() opens the search screen and waits for the unfiltered list of five jobs.
 * type() enters a keyword and presses Enter, and the tests cover the keyword search, the
 * keyboard's search action, the hot tags and the category list. jobListRequests counts the
 * job-list calls by capturing what the local server prints to System.out while an action runs.
 */
package com.obvotix.midou.mvp.ui;

import static com.obvotix.midou.mvp.ui.HomeTest.loadMore;
import static com.obvotix.midou.mvp.ui.HomeTest.started;
import static com.obvotix.midou.mvp.ui.HomeTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.Host;
import com.obvotix.midou.mvp.ui.activity.JobClassActivity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;
import com.obvotix.xnzp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/** SearchActivity (J11) and JobClassActivity (J12), both opened from Home. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    private static Activity search() {
        Application app = RuntimeEnvironment.getApplication();
        Activity search = Host.launch(SearchActivity.class, new Intent(app, SearchActivity.class));
        View screen = search.getWindow().getDecorView();
        Host.settleUntil(() -> titles(screen).size() == 5); // no keyword yet: all jobs
        return search;
    }

    /** Types into the search box and presses Enter. */
    private static void type(Activity search, String text) {
        EditText box = search.findViewById(R.id.ev_home_search);
        box.setText(text);
        // A full Enter press, with its down and up events, is sent, followed by a one-second
        // settle so that the search can answer.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Host.settle(1000);
    }

    @Test
    public void searchByKeywordAndOpenAJob() {
        Activity search = search();
        View screen = search.getWindow().getDecorView();
        type(search, "兼职");
        Host.settleUntil(() -> titles(screen).size() == 1);
        assertEquals(Arrays.asList("图片标注兼职"), titles(screen));
        // While keyword results are shown, the search header is hidden. It comes back once the box
        // is cleared.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_header).getVisibility());
        ((RecyclerView) search.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        Intent next = started();
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());
        // The job id travels as a String extra, so "2" is compared as a string.
        assertEquals("2", next.getStringExtra("jobid"));

        ((EditText) search.findViewById(R.id.ev_home_search)).setText(""); // clearing the box shows all jobs again
        Host.settleUntil(() -> titles(screen).size() == 5);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_header).getVisibility());

        EditText box = search.findViewById(R.id.ev_home_search); // the keyboard's search key
        box.getViewRootImpl().windowFocusChanged(true); // as the window manager does on a device
        box.setText("兼职");
        // Exactly one request is expected. A count of 2 would mean that a single press of the
        // search key ran the search twice.
        assertEquals(1, jobListRequests(() -> box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)));
        assertEquals(Arrays.asList("图片标注兼职"), titles(screen));
    }

    /** Runs {@code action}, lets the app settle, and counts the job-list requests the local server logged. */
    private static int jobListRequests(Runnable action) {
        // The real System.out is saved so that it can be put back after capturing.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The capturing stream autoflushes, so anything printed during the action is in log before
        // it is read.
        System.setOut(new PrintStream(log, true));
        try {
            action.run();
            Host.settle(1000);
        } finally {
            System.setOut(out);
        }
        // The captured output is written to the real stream, so the server's log still appears in
        // the test output.
        out.print(log);
        // With limit -1, split keeps trailing empty parts, so every occurrence counts. For
        // example, "x/api/Job/getJoblist" splits into ["x/", ""], which has length 2 and gives 1
        // request.
        return log.toString().split("/api/Job/getJoblist", -1).length - 1;
    }

    @Test
    public void emptyKeywordAsksForOneAndKeywordResultsPageToTheEnd() {
        Activity search = search();
        View screen = search.getWindow().getDecorView();
        // A keyword of only spaces counts as empty. It brings a toast and leaves the five
        // unfiltered titles in place.
        type(search, "  ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(5, titles(screen).size());

        type(search, "员");
        // The wait ends when 图片标注兼职 drops out, because that title does not contain the keyword 员.
        Host.settleUntil(() -> !titles(screen).contains("图片标注兼职"));
        assertEquals(Arrays.asList("在线文字录入员", "超市理货员", "快递分拣员", "问卷调查员", "奶茶店店员"), titles(screen));
        loadMore(screen); // the keyword's next page is empty
        assertEquals(5, titles(screen).size());
        assertTrue(Host.text(screen).contains("没有更多数据了"));
    }

    @Test
    public void hotTagSearchKeepsItsTagWhenPaging() {
        Activity search = search();
        View screen = search.getWindow().getDecorView();
        RecyclerView tags = search.findViewById(R.id.rv_hot);
        assertTrue(Host.text(tags).startsWith("在家可做\n视频带货\n简单上手\n")); // the config's categories
        // Child 1 is the second hot tag, 视频带货. Picking it fills the box with the tag and searches
        // on it.
        tags.getChildAt(1).performClick();
        Host.settleUntil(() -> titles(screen).size() == 3);
        assertEquals("视频带货", ((TextView) search.findViewById(R.id.ev_home_search)).getText().toString());
        assertEquals(Arrays.asList("短视频剪辑助理", "直播带货主播", "商品试用测评"), titles(screen));
        loadMore(screen); // the tag's next page is empty: no other jobs come in
        assertEquals(3, titles(screen).size());
        assertTrue(Host.text(screen).contains("没有更多数据了"));
    }

    @Test
    public void categoryListShowsOneCategoryWithPaging() {
        Application app = RuntimeEnvironment.getApplication();
        // The category is chosen only by the classid and classname extras. The title and the three
        // jobs come from classid "4".
        Activity category = Host.launch(JobClassActivity.class, new Intent(app, JobClassActivity.class)
                .putExtra("classid", "4").putExtra("classname", "学生兼职"));
        View screen = category.getWindow().getDecorView();
        Host.settleUntil(() -> titles(screen).size() == 3);
        assertEquals("学生兼职", ((TextView) category.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("小学数学家教", "问卷调查员", "奶茶店店员"), titles(screen));
        // Before load-more the footer shows its pull-up text. After an empty next page it shows
        // the no-more-data text.
        assertTrue(Host.text(screen).contains("上拉加载更多"));
        loadMore(screen);
        assertEquals(3, titles(screen).size());
        assertTrue(Host.text(screen).contains("没有更多数据了"));
        ((RecyclerView) category.findViewById(R.id.recyclerview)).getChildAt(2).performClick();
        assertEquals("12", started().getStringExtra("jobid"));
    }
}
