/*
 * Launches MainActivity against the test server and checks the Home and Jobs tabs. It covers the
 * recommended list and its paging and refresh, the banner's two kinds of target, and the city,
 * category and search entries. On the Jobs tab it checks the category filter and the newest-first
 * order. main() waits for the config's four tabs and a first page of five jobs in both lists.
 * titles, loadMore and started are package-level static helpers that JobContactTest also uses.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.obvotix.midou.mvp.ui.activity.JobClassActivity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;
import com.obvotix.midou.mvp.ui.fragment.JobListFragment;
import com.obvotix.xnzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Home tab (J08, J09 and its entries) and the Jobs tab (J10) of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    private static Activity main() {
        Application app = RuntimeEnvironment.getApplication();
        // The server's first page holds five jobs, so five titles in both lists marks the initial
        // loads done, and four tabs marks the config as arrived.
        Activity main = Host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        // the tabs come once the config is in, then the first pages of the lists
        Host.settleUntil(() -> ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildCount() == 4
                && shown(main, HomeFragment.class) == 5 && shown(main, JobListFragment.class) == 5);
        return main;
    }

    /**
     * Returns -1 while no fragment of that type has a view yet, which keeps the wait in main()
     * looping rather than failing.
     */
    private static int shown(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return titles(f.getView()).size();
            }
        }
        return -1;
    }

    /**
     * Unlike shown, returns the fragment even before its view exists, and fails the test when none
     * of that type has been added.
     */
    private static Fragment page(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The titles the list holds, in order. */
    static List<String> titles(View screen) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Every item is cast to JobListBean, so this only works on lists whose adapter holds jobs.
        for (Object bean : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((JobListBean) bean).getTitle());
        }
        return titles;
    }

    /** Pulls up for the next page, as a person does at the list's end. */
    static void loadMore(View screen) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // autoLoadMore starts the same load a pull at the list's end would, footer animation
        // included.
        refresh.autoLoadMore();
        // The first wait lets the load begin. Otherwise the state may still read None before
        // loading starts, and the loop below would return at once.
        Host.settle(1000);
        Host.settleUntil(() -> refresh.getState() == RefreshState.None);
        // Gives the adapter time to add the new items after the state has already returned to
        // None.
        Host.settle(500);
    }

    static Intent started() {
        // Returns null when no activity has been started, which JobContactTest relies on to check
        // that nothing opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsRecommendedJobsAndOpensOne() {
        View home = page(main(), HomeFragment.class).getView();
        String text = Host.text(home);
        // The joined text shows the first job's title, company, city, date and pay in that order;
        // the text argument prints all of it on failure.
        assertTrue(text, text.contains("推荐职位\n在线文字录入员\n北京云录信息技术有限公司\n北京市\n03-01\n120/天"));
        assertEquals(5, titles(home).size());
        ((RecyclerView) home.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        Intent next = started();
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first row carries its job id as the "jobid" extra.
        assertEquals("1", next.getStringExtra("jobid"));
    }

    @Test
    public void homePagesUntilAnEmptyPageAndRefreshStartsOver() {
        View home = page(main(), HomeFragment.class).getView();
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        assertTrue(Host.text(refresh).contains("上拉加载更多"));
        loadMore(home);
        // The pages hold 5 and 5, so 10 titles after one load.
        assertEquals(10, titles(home).size());
        loadMore(home);
        // The third page is short: 10 + 2 = 12. Yet the footer still offers more, because only an
        // empty page ends the paging.
        assertEquals(12, titles(home).size());
        assertFalse(Host.text(refresh).contains("没有更多数据了"));
        loadMore(home); // the empty page: nothing added, no more to load
        assertEquals(12, titles(home).size());
        assertTrue(Host.text(refresh).contains("没有更多数据了"));
        assertEquals(RefreshState.None, refresh.getState());

        // Refreshing drops the loaded pages: the list returns to the first page of 5 and the
        // footer to load-more.
        refresh.autoRefresh();
        Host.settle(1000);
        Host.settleUntil(() -> refresh.getState() == RefreshState.None);
        Host.settle(500);
        assertEquals(5, titles(home).size());
        assertTrue(Host.text(refresh).contains("上拉加载更多"));
    }

    @Test
    public void bannerOpensTheWebPageOrTheJob() {
        Banner banner = page(main(), HomeFragment.class).getView().findViewById(R.id.home_banner);
        // setCurrentItem with false skips the scroll animation, so a short wait is enough for the
        // page to be laid out.
        banner.setCurrentItem(1, false); // the first promotion (the banner loops: page 0 repeats the last one)
        Host.settle(500);
        shownPage(banner).performClick();
        Intent web = started();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("新人兼职指南", web.getStringExtra("title"));
        // Only the end of the URL is checked, since the host part comes from the test server's
        // base URL.
        assertTrue(web.getStringExtra("url").endsWith("/api/Agreement/hd"));

        banner.setCurrentItem(2, false); // the second promotion
        Host.settle(500);
        shownPage(banner).performClick();
        Intent job = started();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("5", job.getStringExtra("jobid"));
    }

    private static View shownPage(Banner banner) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, found by position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // findViewHolderForAdapterPosition returns null if that page isn't laid out, so the caller
        // waits before using it.
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    @Test
    public void homeEntriesShowTheCityAndOpenCategoryAndSearch() {
        // Set before main() so the Home tab reads the stored city when it is created.
        AppPrefs.setCurrentLocation(RuntimeEnvironment.getApplication(), "上海市");
        View home = page(main(), HomeFragment.class).getView();
        assertEquals("上海市", ((TextView) home.findViewById(R.id.tv_home_select_city)).getText().toString());

        ((RecyclerView) home.findViewById(R.id.recyclerview_class)).getChildAt(0).performClick();
        Intent category = started();
        assertEquals(JobClassActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("1", category.getStringExtra("classid"));
        assertEquals("在家可做", category.getStringExtra("classname"));

        home.findViewById(R.id.tv_search).performClick();
        // The search entry's start is read after a short wait rather than at once.
        Host.settle(100);
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
    }

    private static View jobsTab(Activity main) {
        ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildAt(1).performClick();
        Host.settle(500);
        return page(main, JobListFragment.class).getView();
    }

    /**
     * Opens the category popup and clicks the label at position in its label group. It waits for
     * three titles, the size of the chosen category's list in the server's data.
     */
    private static void pickCategory(JobListFragment jobs, int position) {
        jobs.getView().findViewById(R.id.ll_type).performClick();
        Host.settle(500);
        ViewGroup labels = jobs.classPopup.findViewById(R.id.lb_pop);
        labels.getChildAt(position).performClick();
        Host.settleUntil(() -> titles(jobs.getView()).size() == 3);
        Host.settle(500);
    }

    @Test
    public void jobsTabFiltersByCategory() {
        Activity main = main();
        View jobs = jobsTab(main);
        assertEquals(5, titles(jobs).size());
        pickCategory((JobListFragment) page(main, JobListFragment.class), 1);
        assertEquals("视频带货", ((TextView) jobs.findViewById(R.id.tv_type)).getText().toString());
        // The filtered list keeps the server's order for that category.
        assertEquals(Arrays.asList("短视频剪辑助理", "直播带货主播", "商品试用测评"), titles(jobs));
        assertTrue(Host.text(jobs).contains("短视频剪辑助理"));
    }

    @Test
    public void jobsTabPagingKeepsTheFilterAndNewestDropsTheCategory() {
        Activity main = main();
        View jobs = jobsTab(main);
        SmartRefreshLayout refresh = jobs.findViewById(R.id.refreshLayout);
        pickCategory((JobListFragment) page(main, JobListFragment.class), 1);
        loadMore(jobs); // the category's next page is empty: no other jobs come in
        assertEquals(3, titles(jobs).size());
        assertTrue(Host.text(refresh).contains("没有更多数据了"));

        // The newest entry clears the category, so the label goes back to its prompt and the list
        // to a full first page of five.
        jobs.findViewById(R.id.ll_new).performClick();
        Host.settleUntil(() -> titles(jobs).size() == 5);
        Host.settle(500);
        assertEquals("选择分类", ((TextView) jobs.findViewById(R.id.tv_type)).getText().toString());
        // Newest first across all categories, so titles from the earlier filter now mix with
        // others.
        assertEquals(Arrays.asList("传单派发", "奶茶店店员", "直播带货主播", "短视频剪辑助理", "图片标注兼职"), titles(jobs));
        assertTrue(Host.text(refresh).contains("上拉加载更多"));
        loadMore(jobs); // newest first on the next page too
        // The second page continues the newest-first order after the first five.
        assertEquals(Arrays.asList("小学数学家教", "在线文字录入员", "超市理货员", "客服在线答疑", "问卷调查员"),
                titles(jobs).subList(5, 10));
    }
}
