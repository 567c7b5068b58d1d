/*
 * Tests the About us screen, the web screen with its JavaScript bridge, the country picker, the
 * scan screen and the city selector. aboutUs reaches About us through the Mine tab of
 * MainActivity. web() gets the platform WebView inside H5Activity's X5 view, so that ShadowWebView
 * can report the loaded URLs, headers, history and bridge. bridge() calls a method on the object
 * registered as "android". back() sends a full Back press. row() finds an indexed-list row by its
 * exact text.
 */
package com.obvotix.midou.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.utils.JsonUtils;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.xnzp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/** About us, the web screen and the utility screens (J37–J40, AreaSelect). */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Opens About us from the Mine tab, as a person does. */
    private AboutUsActivity aboutUs() {
        MainActivity main = MainTest.launch();
        ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildAt(3).performClick();
        Host.settle(500);
        main.findViewById(R.id.mine_about_us).performClick();
        return (AboutUsActivity) Host.follow();
    }

    /** The system WebView that the X5 view falls back to here. */
    private static WebView web(H5Activity h5) {
        FrameLayout frame = h5.findViewById(R.id.web_fl);
        // The first child of web_fl is the X5 WebView. Its getView is cast to the platform
        // WebView, so that Robolectric's shadow applies.
        return (WebView) ((com.tencent.smtt.sdk.WebView) frame.getChildAt(0)).getView();
    }

    private static void bridge(WebView web, String method, String arg) throws Exception {
        // The bridge object is looked up by its registered name and called reflectively with one
        // String argument.
        Object android = shadowOf(web).getJavascriptInterface("android");
        Method m = android.getClass().getMethod(method, String.class);
        // setAccessible lets the call go through even when the bridge's class is not public.
        m.setAccessible(true);
        m.invoke(android, arg);
    }

    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static View row(Activity screen, String text) {
        // The first child of indexableLayout is its RecyclerView. Only rows that are laid out are
        // searched, so row returns null for one that is not on screen.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.indexableLayout)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match must be exact, with Host.text's trailing newline, so that 日本(+81) cannot
            // match a longer label.
            if (Host.text(list.getChildAt(i)).equals(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void j37_aboutUsShowsVersionAndTheConfigText() {
        AboutUsActivity about = aboutUs();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
        // The version label has the form "v:" plus 1.0.0.
        assertEquals("v:1.0.0", ((TextView) about.findViewById(R.id.tv_mine_version)).getText().toString());
        TextView desc = about.findViewById(R.id.tv_desc);
        assertTrue(desc.getText().toString().startsWith("米兜兼职为求职者提供真实"));

        // The first URLSpan in the description opens the about page in H5Activity.
        URLSpan link = ((Spanned) desc.getText()).getSpans(0, desc.length(), URLSpan.class)[0];
        link.onClick(desc);
        Intent h5 = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").endsWith("/api/Agreement/index"));
    }

    @Test
    public void j38_webScreenLoadsWithHeadersBridgeAndHistory() {
        String page = System.getProperty("midou.baseUrl") + "api/Agreement/yhxy";
        H5Activity h5 = Host.launch(H5Activity.class, new Intent(app, H5Activity.class)
                .putExtra("url", page).putExtra("title", "用户协议"));
        assertEquals("用户协议", ((TextView) h5.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = web(h5);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(page, shadow.getLastLoadedUrl());
        // The first load carries the Access-language and app_name headers, and the "android"
        // bridge is registered.
        assertEquals("zh-cn", shadow.getLastAdditionalHttpHeaders().get("Access-language"));
        assertEquals("米兜兼职", shadow.getLastAdditionalHttpHeaders().get("app_name"));
        assertNotNull(shadow.getJavascriptInterface("android"));

        // a link in the page opens in this screen, with the headers; Back goes back to the first page
        String next = System.getProperty("midou.baseUrl") + "api/Agreement/index";
        // The first page is pushed into the shadow's history, so that going back has somewhere to
        // go.
        shadow.pushEntryToHistory(page);
        // A return value of true means the screen loads the link itself, with the same headers,
        // rather than handing it on.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, next));
        assertEquals(next, shadow.getLastLoadedUrl());
        assertEquals("zh-cn", shadow.getLastAdditionalHttpHeaders().get("Access-language"));
        shadow.pushEntryToHistory(next);
        back(h5);
        // The first Back goes back in the web view once and leaves the screen open.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(h5.isFinishing());
        back(h5); // no page left to go back to: the screen closes
        // The goBack count stays at 1, so the second Back closed the screen instead of going back
        // again.
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(h5.isFinishing());

        // a new intent with only the url extra loads that page
        h5 = Host.launch(H5Activity.class, new Intent(app, H5Activity.class).putExtra("url", page));
        // The new intent carries no title, and its url is loaded into the same screen.
        h5.onNewIntent(new Intent().putExtra("url", next));
        assertEquals(next, shadowOf(web(h5)).getLastLoadedUrl());
    }

    @Test
    public void webScreenBridgeWithoutQq() throws Exception {
        String page = System.getProperty("midou.baseUrl") + "api/Agreement/index";
        H5Activity h5 = Host.launch(H5Activity.class, new Intent(app, H5Activity.class).putExtra("url", page));
        WebView web = web(h5);
        // Starting a page from the app's own server enables the bridge calls that follow.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        bridge(web, "startQQConversation", "mqqwpa://im/chat?chat_type=wpa&uin=10000");
        assertEquals("请检查QQ是否可用!", ShadowToast.getTextOfLatestToast());
        bridge(web, "CheckInstall", "com.tencent.mobileqq");
        Host.settle(100);
        // CheckInstall replies through a javascript: URL. The 0 here means the package is not
        // installed in the test environment.
        assertEquals("javascript:CheckInstall_Return(0)", shadowOf(web).getLastLoadedUrl());

        // a page of another site reached from there gets no bridge
        ShadowToast.reset();
        // Once a page of another site starts loading, the bridge calls do nothing: no toast
        // appears and no screen is started.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.com/", null);
        bridge(web, "startQQConversation", "mqqwpa://im/chat?chat_type=wpa&uin=10000");
        bridge(web, "Browser", "https://example.com/other");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aboutUsWithoutConfigTextShowsTheBuiltInText() {
        ConfigBean before = MyApp.getConfig(); // the app keeps its config in a static field
        // An empty config gives no about text, so the screen falls back to its built-in
        // description.
        MyApp.saveConfig(JsonUtils.fromJson("{}", ConfigBean.class));
        try {
            AboutUsActivity about = Host.launch(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
            assertTrue(((TextView) about.findViewById(R.id.tv_desc)).getText().toString().startsWith("米兜兼职致力于"));
        } finally {
            // The earlier config is restored in finally, even when the assertion fails, but only
            // if one had been loaded. A null earlier config is left replaced by the empty one.
            if (before != null) {
                MyApp.saveConfig(before);
            }
        }
    }

    @Test
    public void j39_countryPickerReturnsNameAndCode() {
        PhoneAttrActivity picker = Host.launch(PhoneAttrActivity.class, new Intent(app, PhoneAttrActivity.class));
        assertEquals("选择国家和地区", ((TextView) picker.findViewById(R.id.toolbar_title)).getText().toString());
        // The list opens with the 常用 header, followed by the frequently used regions.
        assertTrue(Host.text(picker.findViewById(R.id.indexableLayout)).startsWith("常用\n中国(+86)\n中国香港(+852)\n"));

        row(picker, "日本(+81)").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("日本", shadowOf(picker).getResultIntent().getStringExtra("name"));
        // The code comes back as digits only, without the plus sign shown in the row label.
        assertEquals("81", shadowOf(picker).getResultIntent().getStringExtra("code"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void j40_scanHandsTheTextBackToTheCaller() {
        // The midou.scanText extra supplies the scanned text, which the screen returns at once as
        // SCAN_RESULT and then finishes.
        ZxingActivity scan = Host.launch(ZxingActivity.class, new Intent(app, ZxingActivity.class)
                .putExtra("midou.scanText", "https://example.com/job/1"));
        assertEquals("扫一扫", ((TextView) scan.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("https://example.com/job/1", shadowOf(scan).getResultIntent().getStringExtra("SCAN_RESULT"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void continuousScanKeepsTheScreenOpen() {
        ZxingActivity scan = Host.launch(ZxingActivity.class, new Intent(app, ZxingActivity.class)
                .putExtra("KEY_IS_CONTINUOUS", true).putExtra("midou.scanText", "https://example.com/job/1"));
        // In continuous mode no result is set and the screen stays open after a scan.
        assertNull(shadowOf(scan).getResultIntent());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void areaSelectStartsWithItsIndexedList() {
        AreaSelectActivity area = Host.launch(AreaSelectActivity.class, new Intent(app, AreaSelectActivity.class));
        assertEquals("选择城市", ((TextView) area.findViewById(R.id.toolbar_title)).getText().toString());
        // The indexed list's RecyclerView has its adapter set as soon as the screen starts.
        RecyclerView list = (RecyclerView) ((ViewGroup) area.findViewById(R.id.indexableLayout)).getChildAt(0);
        assertNotNull(list.getAdapter());
        assertFalse(area.isFinishing());
    }
}
