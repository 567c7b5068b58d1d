/*
 * Lets the app run as it would on a device: there is one ApiServer per JVM, activities are built
 * by Robolectric, and the main looper advances in small steps while real time passes so that
 * callbacks from other threads can land. The static methods share only the server field; server
 * must have run before post or signIn, and settle is the step every waiting helper builds on.
 */
package com.obvotix.midou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvotix.midou.app.AppPrefs;

import localserver.ApiServer;

/**
 * Plays the Android host for the app under Robolectric: one local server for the JVM, activities
 * started as the system starts them, time and network let run.
 */
public final class Host {
    private static ApiServer server;

    private Host() {
    }

    /** Starts the local server once and points the app at it; call before the app is created. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which getPort then reads back for the
                // base URL.
                server = new ApiServer(0).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("midou.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }

    /**
     * Signs a phone in through the server's API (sendCode, then login with the code it made) and
     * stores the token and user info as LoginPresenter does; returns the user info.
     */
    public static JsonObject signIn(String phone) {
        post("api/Login/sendCode", "phone=" + phone);
        // The code is taken from the server object after sendCode. The answer's data must contain
        // token and info, or the reads below throw.
        JsonObject data = post("api/Login/login", "phone=" + phone + "&code=" + server().codeFor(phone))
                .getAsJsonObject("data");
        AppPrefs.setCurrentToken(RuntimeEnvironment.getApplication(), data.get("token").getAsString());
        AppPrefs.setCurrentUserInfo(RuntimeEnvironment.getApplication(), data.get("info").toString());
        return data.getAsJsonObject("info");
    }

    /** Posts a form (e.g. "token=..&job_id=1") to an API path of the local server; returns its answer. */
    public static JsonObject post(String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("midou.baseUrl") + path).openConnection();
            // setDoOutput makes HttpURLConnection send a POST with the form as its body.
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for an error status, which becomes
            // IllegalStateException below; a body that is not a JSON object throws too.
            return JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the network run for about {@code millis} of app time. */
    public static void settle(long millis) {
        // Rounds up to whole 100 ms steps: 250 gives three steps, that is 300 ms of looper time
        // and about 30 ms of real time, and 0 gives none.
        for (long t = 0; t < millis; t += 100) {
            try {
                // The short real sleep gives background threads, such as network calls, time to
                // post their results before the looper runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the app run until {@code done} holds (at most about 20 s of real time); then asserts it. */
    public static void settleUntil(java.util.function.BooleanSupplier done) {
        // Each round is settle(100), one step of about 10 ms, plus a 90 ms sleep, so 200 rounds
        // come to about 20 s. done is checked before every round and once more after the last.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            settle(100);
            try {
                Thread.sleep(90);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("the app did not get there in time");
        }
    }

    /** Taps a view and lets the main looper turn: ButterKnife's @OnClick takes one tap per turn. */
    public static void tap(View view) {
        // performClick runs the listener at once; the settle that follows lets the debounce
        // re-enable clicks before the next tap.
        view.performClick();
        settle(100);
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup takes the activity through create, start and resume to visible, and then half a
        // second of app time lets its first posted work run.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(500);
        return activity;
    }

    /** Starts the activity that the app asked for last, as the system would, or returns null. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        // getNextStartedActivity removes the intent from Robolectric's record, so each started
        // intent is followed at most once; an intent without a component gives null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Installs an app (WeChat, QQ) on the device, by its package name. */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is ignored once it has been dismissed, so callers get null instead of
        // a closed dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The text that a person sees in a view tree, line by line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false if this view or any of its ancestors is not visible, so a hidden
        // subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is collected; a view with empty
        // text adds no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
