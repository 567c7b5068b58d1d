/*
 * Tests the main screen once the config has loaded: the stored config, the four tabs with their
 * icons, and leaving with Back. launch() opens MainActivity and waits until the tab bar has
 * children. MainConfigFailTest reuses it, and UtilityTest uses it to reach the Mine tab. icon
 * reads which drawable resource a tab's image was created from, so that selected and unselected
 * states can be told apart. The two Back tests mark both sides of the two-second exit window.
 */
package com.obvotix.midou.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.utils.SpUtils;
import com.obvotix.xnzp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen (J06, J07): the config, the four tabs, leaving with Back. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    static MainActivity launch() {
        MainActivity main = Host.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup tabs = main.findViewById(R.id.commontab_layout);
        // The wait is at most 30 rounds of 200, which is 6000 in total. It returns even if no tabs
        // appear, which the failing-config test depends on.
        for (int i = 0; i < 30 && tabs.getChildCount() == 0; i++) {
            Host.settle(200); // until the config has come (or not)
        }
        return main;
    }

    private static int icon(ViewGroup tabs, int i) {
        // Child 0 of each tab is its ImageView. getCreatedFromResId gives the resource id that its
        // drawable was loaded from.
        ImageView icon = (ImageView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void j06_loadsTheConfigAndBuildsFourTabs() {
        MainActivity main = launch();
        // The raw config is kept in SharedPreferences under md_config and is also held in MyApp.
        assertTrue(SpUtils.getInstance(main).getString("md_config", "").contains("gywm"));
        assertTrue(MyApp.getConfig().getGywm().contains("米兜兼职"));

        ViewGroup tabs = main.findViewById(R.id.commontab_layout);
        // Host.text joins the four tab labels, each followed by a newline.
        assertEquals("首页\n职位\n消息\n我的\n", Host.text(tabs));
        assertEquals(R.mipmap.icon_main_home, icon(tabs, 0));
        assertEquals(R.mipmap.icon_main_job_unselect, icon(tabs, 1));
        ViewPager2 pager = main.findViewById(R.id.main_vp);
        assertEquals(4, pager.getAdapter().getItemCount());

        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Selecting tab 3 gives it its selected icon and switches tab 0 to its unselected one.
        assertEquals(R.mipmap.icon_main_mine, icon(tabs, 3));
        assertEquals(R.mipmap.icon_main_home_unselect, icon(tabs, 0));
    }

    @Test
    public void j07_backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = launch();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press comes 1500 after the first, inside the two-second window, so the screen
        // finishes.
        Host.settle(1500);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartOnlyToast() throws InterruptedException {
        MainActivity main = launch();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Thread.sleep(2100); // the screen reads the wall clock, not the looper's
        // The toast count is taken before the second press, to show that the second press adds
        // exactly one more toast rather than leaving.
        int toasts = ShadowToast.shownToastCount();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
