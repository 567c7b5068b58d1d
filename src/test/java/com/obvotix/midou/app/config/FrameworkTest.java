/*
 * Starts a local HTTP server that records each request's form fields and four headers, then
 * answers with a fixed success body under a status the test picks. Requests go through the app's
 * own repository manager and ApiService. The first test checks the fields the handler adds, then
 * rebuilds the signature from what the server received. The second test sets status 500 and checks
 * the toast the error handler shows. The base URL property must be swapped in @BeforeClass, before
 * the app is created for a test, and is put back afterwards.
 */
package com.obvotix.midou.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The framework path every request takes: repository manager → ApiService → ApiHttpHandler → a
 * server on 127.0.0.1, and a failed request → ResponseErrorHandler. The app reads its base URL
 * when it is created, so this class points it, before that, at a server of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /**
     * Holds the value Host.server() left in the property, so restore() can hand it back to later
     * test classes.
     */
    private static String baseUrl;
    private static HttpServer server;
    /**
     * Cleared at the start of each request, so after blockingFirst returns it holds only the last
     * request's fields.
     */
    private static final Map<String, String> form = new HashMap<>();
    /**
     * Never cleared, only overwritten per name; a header the request lacks is stored as null by
     * getFirst.
     */
    private static final Map<String, String> headers = new HashMap<>();
    /**
     * Volatile because the test thread sets it and the server's handler thread reads it when
     * answering.
     */
    private static volatile int status = 200;

    @BeforeClass
    public static void recordingServer() throws IOException {
        Host.server();
        baseUrl = System.getProperty("midou.baseUrl");
        // Port 0 lets the system pick a free port, which is read back when the base URL is built
        // below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            form.clear();
            // Splits the URL-encoded body on "&" and "=": "phone=139&os=1" records phone→139 and
            // os→1. A pair without "=" maps to "", and an empty body records one empty key.
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            for (String name : new String[]{"signature", "timestamp", "nonce", "Access-language"}) {
                headers.put(name, ex.getRequestHeaders().getFirst(name));
            }
            byte[] body = "{\"code\":\"0\",\"msg\":\"成功\"}".getBytes(StandardCharsets.UTF_8);
            // The body is always the success JSON; only the status changes, so the 500 case tests
            // the HTTP status path, not the "code" field.
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Set before any test runs, so the app created for each test sends its requests here
        // rather than to the property's earlier value.
        System.setProperty("midou.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void restore() {
        System.setProperty("midou.baseUrl", baseUrl);
        server.stop(0);
    }

    private static ApiService api() {
        return MyApp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
    }

    @Test
    public void requestCarriesTheCommonFieldsAndAValidSignature() {
        status = 200;
        BaseResponse answer = api().sendCode(Collections.singletonMap("phone", "13900007001")).blockingFirst();

        assertTrue(answer.isSuccess());
        assertEquals("13900007001", form.get("phone"));
        assertEquals("com.obvotix.xnzp", form.get("app"));
        assertEquals("1", form.get("os"));
        assertEquals("北京市", form.get("area"));
        assertEquals("zh-cn", headers.get("Access-language"));
        // the server can check the signature from what it received
        String signed = ApiHttpHandler.buildSignString(form, headers.get("timestamp"), headers.get("nonce"), false, false);
        assertEquals(ApiHttpHandler.getSignature(signed), headers.get("signature"));
    }

    @Test
    public void failedRequestReachesTheErrorHandler() {
        status = 500;
        api().sendCode(Collections.singletonMap("phone", "13900007002"))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(MyApp.getInstance().getAppComponent().rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
        // The error reaches the subscriber off the test thread, so the test lets pending work run
        // before reading the latest toast.
        Host.settle(200);
        assertEquals("服务器发生错误", ShadowToast.getTextOfLatestToast());
    }
}
