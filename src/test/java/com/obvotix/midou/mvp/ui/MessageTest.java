/*
 * Checks the messages tab: page-by-page loading with unread dots, opening a message, rebinding a
 * recycled row and the empty list. tab() launches the main screen, taps a bottom tab and returns
 * the page of the fragment of the given type; MineTest uses it too. The list shows the server's
 * message array from its end, so with seven messages index 6 is row 0 and index 5 is row 1. Tests
 * that change that array in place put it back in finally, because the server outlives each test.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvotix.midou.Host;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.MessageDetailActivity;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;
import com.obvotix.xnzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages tab and message detail (J20, J21). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Starts MainActivity as the splash does, taps a bottom tab and returns that tab's page. */
    static View tab(int index, Class<? extends Fragment> type) {
        // Launches the main screen directly, as the splash would, and then waits for the tab bar
        // to exist before tapping.
        MainActivity main = Host.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.settle(1000);
        ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildAt(index).performClick();
        Host.settle(1000);
        // The tapped tab's page is found by fragment type among the attached fragments, not by
        // position.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test when no attached fragment has the wanted type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void messagesLoadPageByPageWithUnreadDots() {
        View page = tab(2, MessageFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // The first page holds 5 of the server's 7 messages.
        assertEquals(5, list.getAdapter().getItemCount()); // the server's page: 5 of its 7 messages
        String text = Host.text(page);
        assertTrue(text, text.startsWith("消息\n结算说明\n03-18\n日结职位当天结算，周结职位每周五结算。"));
        assertTrue(text, text.contains("上拉加载更多"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_doc).getVisibility());

        refresh.autoLoadMore(); // pull up
        // Three seconds covers the load and the footer animation before the count is read.
        Host.settle(3000);
        assertEquals(7, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        Host.settle(3000);
        // A second load more adds nothing beyond the 7 and switches the footer to the no-more-data
        // text.
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(Host.text(page).contains("没有更多数据了"));
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensIt() {
        RecyclerView list = tab(2, MessageFragment.class).findViewById(R.id.recyclerview);
        list.getChildAt(0).performClick();
        Host.settle(500);
        // The dot becomes INVISIBLE, not GONE, so it keeps its space in the row.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_doc).getVisibility());

        Activity detail = Host.follow();
        assertTrue(detail instanceof MessageDetailActivity);
        // Row 0 is message id 7, the last element of the server's array.
        assertEquals("7", detail.getIntent().getStringExtra("msgid"));
        Host.settle(1000);
        assertEquals("消息详情\n结算说明\n2024-03-18 15:00:00\n日结职位当天结算，周结职位每周五结算。",
                Host.text(detail.getWindow().getDecorView()).trim());
    }

    @Test
    public void aRowReusedForAMessageWithoutTextShowsNoOldText() {
        // Index 5 is row 1: rows run from the array's end, so with seven messages index 6 is row 0
        // and index 5 is row 1.
        JsonObject weekend = Host.server().messages().get(5).getAsJsonObject(); // second in the list
        String saved = weekend.get("text").getAsString();
        weekend.addProperty("text", "");
        try {
            RecyclerView list = tab(2, MessageFragment.class).findViewById(R.id.recyclerview);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 1); // as when the row is recycled
            assertEquals("周末兼职专场", ((TextView) row.itemView.findViewById(R.id.tv_message_title)).getText().toString());
            // The empty text must replace the old content and not leave it behind.
            assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_message_content)).getText().toString());
        } finally {
            weekend.addProperty("text", saved);
        }
    }

    @Test
    public void noMessagesShowsEmptyText() {
        JsonArray messages = Host.server().messages();
        // A deep copy is kept because the elements are removed from the server's own array, which
        // must stay the same object.
        JsonArray saved = messages.deepCopy();
        while (messages.size() > 0) {
            messages.remove(0);
        }
        try {
            View page = tab(2, MessageFragment.class);
            assertTrue(Host.text(page).startsWith("消息\n暂无消息\n"));
        } finally {
            // Refills that same array so later tests see all seven messages again.
            messages.addAll(saved);
        }
    }
}
