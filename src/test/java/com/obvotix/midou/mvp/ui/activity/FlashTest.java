/*
 * Runs the splash screen from its first launch to MainActivity, against the local server. A first
 * run shows the privacy dialog and requests PERMISSIONS only once it has been accepted. laterRun
 * stands in for a later run by setting the accepted flag and granting every permission up front.
 * answer replies to the last permission request, and signedIn waits for the silent sign-in token.
 * nextStarted reads the next started screen that has a component. The city comes from the
 * midou.city property, which city() clears after each test.
 */
package com.obvotix.midou.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.xnzp.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The splash screen (J01–J05): privacy dialog, permissions, city, silent sign-in, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FlashTest {
    /**
     * The order matters, because j01 compares the requested array element by element with
     * assertArrayEquals.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /**
     * The property is cleared after every test, so the city set by j03 cannot reach a later test.
     */
    @After
    public void city() {
        System.clearProperty("midou.city");
    }

    private FlashActivity launch() {
        return Host.launch(FlashActivity.class, new Intent(app, FlashActivity.class));
    }

    /** A later run with every permission granted: straight to location, sign-in and the ad. */
    private FlashActivity laterRun() {
        // Storing the accepted flag is what a completed first run leaves behind, as j01 checks, so
        // the privacy dialog is skipped.
        AppPrefs.setPreStartAppFirst(app, true);
        shadowOf(app).grantPermissions(PERMISSIONS);
        return launch();
    }

    private void answer(FlashActivity flash, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(flash).getLastRequestedPermission();
        // Every permission in the last request gets the same result. The reply is sent back under
        // that request's own code.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        flash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Lets the app run until the silent sign-in has stored its token (the network runs in real time). */
    private void signedIn() {
        // The wait is at most 50 rounds of 200, which is 10000 in total, and it stops early once
        // the token is non-empty. If it gives up, it does so silently, and the assertions that
        // follow catch the missing sign-in.
        for (int i = 0; i < 50 && AppPrefs.getCurrentToken(app).isEmpty(); i++) {
            Host.settle(200);
        }
    }

    /** The screen the app started last, past the system's permission dialog. */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without a component, such as the one for the system's permission dialog, are
        // skipped. The method returns null when no started screen is left.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void j01_privacyDialogOnFirstRunOnly() {
        FlashActivity flash = launch();
        Dialog dialog = Host.dialog();
        assertNotNull(dialog);
        assertEquals("用户协议与隐私保护", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        TextView message = dialog.findViewById(R.id.tv_dialog_message);
        ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class)[0].onClick(message); // 《用户协议》
        // Tapping the first link in the dialog text opens H5Activity on the agreement page, while
        // the dialog stays up.
        Intent h5 = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").endsWith("/api/Agreement/yhxy"));
        // No permission is requested while the privacy dialog is still unanswered.
        assertNull(shadowOf(flash).getLastRequestedPermission());

        dialog.findViewById(R.id.dialog_right_txt).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppPrefs.isPreStartAppFirst(app));
        // Accepting sets the flag and requests every permission in PERMISSIONS, in the same order.
        assertArrayEquals(PERMISSIONS, shadowOf(flash).getLastRequestedPermission().requestedPermissions);

        launch(); // a later run
        assertNull(Host.dialog());
    }

    @Test
    public void j02_grantedPermissionsLeadOn() {
        FlashActivity flash = launch();
        Host.dialog().findViewById(R.id.dialog_right_txt).performClick();
        answer(flash, PackageManager.PERMISSION_GRANTED);
        signedIn();
        // The 3500 wait passes the three-second wait before MainActivity that j05 times.
        Host.settle(3500);
        assertNotEquals("权限请求失败，部分功能将无法使用！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void j03_storesTheCityOfTheLocationFix() {
        System.setProperty("midou.city", "广州市");
        laterRun();
        // The city that the location step reads from midou.city is stored as the current location.
        assertEquals("广州市", AppPrefs.getCurrentLocation(app));
    }

    @Test
    public void j04_signsInSilentlyAndStoresTokenAndId() {
        // The token starts out empty, so a non-empty token afterwards comes from this launch's
        // silent sign-in.
        assertEquals("", AppPrefs.getCurrentToken(app));
        laterRun();
        signedIn();
        assertFalse(AppPrefs.getCurrentToken(app).isEmpty());
        assertFalse(AppPrefs.getCurrentPhoneId(app).isEmpty());
    }

    @Test
    public void j05_noAdThenMainAfterThreeSeconds() {
        FlashActivity flash = laterRun();
        signedIn();
        Host.settle(2000);
        // With no ad, nothing has been started 2000 after the sign-in. By 3500 MainActivity has
        // been started and the splash is finishing.
        assertNull(nextStarted());
        Host.settle(1500);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void refusedPrivacyOrPermissionsAndBack() {
        // "不同意": a toast, and the app closes without storing the flag
        FlashActivity flash = launch();
        Host.dialog().findViewById(R.id.dialog_left_txt).performClick();
        assertEquals("请阅读并同意协议，否则将无法使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(flash.isFinishing());
        // Refusing the agreement finishes the screen without storing the accepted flag, so the
        // next launch shows the dialog again.
        assertFalse(AppPrefs.isPreStartAppFirst(app));

        // permissions refused: a toast, and the app carries on to MainActivity
        flash = launch();
        Host.dialog().findViewById(R.id.dialog_right_txt).performClick();
        answer(flash, PackageManager.PERMISSION_DENIED);
        assertEquals("权限请求失败，部分功能将无法使用！", ShadowToast.getTextOfLatestToast());
        // Back is blocked on the splash screen
        flash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        flash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A full Back press on the splash screen does not finish it.
        assertFalse(flash.isFinishing());
        signedIn();
        Host.settle(3500);
        assertEquals(MainActivity.class.getName(), nextStarted());
        // Even with every permission denied, the silent sign-in still stores a token.
        assertFalse(AppPrefs.getCurrentToken(app).isEmpty());
    }
}
