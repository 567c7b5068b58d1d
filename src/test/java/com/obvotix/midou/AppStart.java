/*
 * Runs the app end to end under Robolectric. The class setup starts the local server and publishes
 * its address as a system property. start then grants the permissions, launches the launcher
 * activity, accepts the first-run dialog if one shows, and follows each screen the app opens for
 * twenty rounds, printing the visible text of each.
 */
package com.obvotix.midou;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.obvotix.xnzp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): {@code mvn -B test -Dtest=AppStart}. Starts the local server, boots the app
 * from its launcher activity as the host does, and prints each screen it reaches with its text.
 * Not a test: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startServer() {
        // Runs once before the test method, so the address property is already set when
        // Robolectric creates the app for start.
        Host.server();
        System.out.println("local server: " + System.getProperty("midou.baseUrl"));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the person at the device allows what the app asks for
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The manifest must declare a launcher activity; without one this intent is null and the
        // next line throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity screen = Host.launch((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        show(screen);
        // Only a dialog that is showing counts, and the id check tells the privacy dialog apart
        // from any other.
        Dialog dialog = Host.dialog();
        if (dialog != null && dialog.findViewById(R.id.dialog_right_txt) != null) {
            System.out.println("== first run: the privacy dialog ==\n" + Host.text(dialog.getWindow().getDecorView()));
            System.out.println("-> tapping 同意并继续");
            dialog.findViewById(R.id.dialog_right_txt).performClick();
        }
        // Twenty rounds of one second of app time each, and every new screen adds two more seconds
        // before it is printed, so a run lasts 20 to 60 seconds of app time.
        for (int second = 0; second < 20; second++) {
            Host.settle(1000);
            Activity next = Host.follow();
            if (next != null) {
                screen = next;
                Host.settle(2000);
                show(screen);
            }
        }
        System.out.println("== reached: " + screen.getClass().getSimpleName() + " ==");
    }

    private static void show(Activity screen) {
        System.out.println("== screen: " + screen.getClass().getSimpleName() + " ==\n"
                + Host.text(screen.getWindow().getDecorView()));
    }
}
