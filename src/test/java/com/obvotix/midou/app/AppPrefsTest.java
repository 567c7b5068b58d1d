/*
 * Checks that the app's preferences start with an empty token and the default location, then
 * return exactly the token, user JSON and location written into them.
 */
package com.obvotix.midou.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void storesAndReadsBackTheCurrentUserAndToken() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application with empty preferences, so these are the
        // values the getters fall back to when nothing is stored.
        assertEquals("", AppPrefs.getCurrentToken(context));
        assertEquals("北京市", AppPrefs.getCurrentLocation(context));

        AppPrefs.setCurrentToken(context, "tok-1");
        AppPrefs.setCurrentUserInfo(context, "{\"id\":\"7\"}");
        AppPrefs.setCurrentLocation(context, "上海市");

        assertEquals("tok-1", AppPrefs.getCurrentToken(context));
        assertEquals("{\"id\":\"7\"}", AppPrefs.getCurrentUserInfo(context));
        assertEquals("上海市", AppPrefs.getCurrentLocation(context));
    }
}
