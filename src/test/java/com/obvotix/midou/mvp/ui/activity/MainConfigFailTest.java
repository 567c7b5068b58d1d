/*
 * Covers the case in which getConfig answers with an error code. Before the class runs, a second
 * HttpServer is started that answers every path with code "1" and a message. midou.baseUrl is
 * pointed at it, because the app reads that URL only when it is created. After the class, the
 * shared server's URL is restored and the failing server is stopped. The one test expects the
 * message as a toast, an empty tab bar and no pager adapter.
 */
package com.obvotix.midou.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.obvotix.midou.Host;
import com.obvotix.xnzp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * J06's error path: getConfig answered with a code other than "0". The app reads its base URL when
 * it is created, so this class points it, before that, at a port that answers every call so.
 */
@RunWith(RobolectricTestRunner.class)
public class MainConfigFailTest {
    private static String baseUrl;
    private static HttpServer failing;

    @BeforeClass
    public static void failingServer() throws IOException {
        // The shared server is started first, so that midou.baseUrl holds its URL, which restore
        // puts back later.
        Host.server();
        baseUrl = System.getProperty("midou.baseUrl");
        // Port 0 lets the system pick a free port, and the real port is read back below to build
        // the URL.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            byte[] body = "{\"code\":\"1\",\"msg\":\"系统维护中\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count. The Chinese message
            // takes several bytes per character, so a character count would cut the body short.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        failing.start();
        System.setProperty("midou.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void restore() {
        // The property is put back, so the classes that run after this one reach the working
        // server again.
        System.setProperty("midou.baseUrl", baseUrl);
        failing.stop(0);
    }

    @Test
    public void failingConfigShowsItsMessageAndNoTabs() {
        MainActivity main = MainTest.launch();
        assertEquals("系统维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildCount());
        // With no config, the pager never gets an adapter, so getAdapter returns null.
        assertNull(((ViewPager2) main.findViewById(R.id.main_vp)).getAdapter());
    }
}
