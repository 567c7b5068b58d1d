/*
 * Fixes three formats the app shares with its server: the hash and request signature, the
 * formatting of the server's date-time strings, and Gson round trips of the stored user and
 * config. It runs on a plain Application rather than the app's own, so no app component or base
 * URL is involved; only the static helpers and AppPrefs are exercised.
 */
package com.obvotix.midou.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.config.ApiHttpHandler;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.model.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Rules the server and the screens rely on: the request signature, the server's time format and the
 * JSON of the stored user and config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void signsRequestsWithUpperCaseMd5OfSaltedSortedParams() {
        // hash is expected to give lowercase hex, including for non-ASCII input, which is encoded
        // before hashing.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.hash("abc"));
        assertEquals("06595c77d4d6841dd0d4e8e2de8fc5a7", StringUtils.hash("米豆"));

        Map<String, String> params = new HashMap<>();
        params.put("token", "t");
        params.put("app", "x");
        // An empty value is expected to drop out of the signed string entirely, key included.
        params.put("oaid", "");
        String signStr = ApiHttpHandler.buildSignString(params, "9", "5", false, false);
        // The keys come out sorted, with nonce and timestamp merged in among the params and joined
        // as key=value with "&". So app, nonce, timestamp, token; oaid is missing because its
        // value is empty.
        assertEquals("app=x&nonce=5&timestamp=9&token=t", signStr);
        // getSignature yields uppercase hex, unlike hash above, and the server compares it as
        // sent.
        assertEquals("E01846E0D1856032D354DD5BC594D45E", ApiHttpHandler.getSignature(signStr));
    }

    @Test
    public void formatsTheServersTime() {
        assertEquals("03-01", StringUtils.formatTime("2024-03-01 09:00:00", "MM-dd"));
        // The last second of a day still formats to that same date.
        assertEquals("2024-03-01", StringUtils.formatTime("2024-03-01 23:59:59", "yyyy-MM-dd"));
        // Input that doesn't parse as the server's date-time is returned unchanged rather than
        // throwing.
        assertEquals("soon", StringUtils.formatTime("soon", "MM-dd"));
    }

    @Test
    public void storedUserAndConfigSurviveJson() {
        String login = "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"token\":\"tok\",\"info\":"
                + "{\"id\":\"7\",\"phone\":\"13800000001\",\"name\":\"用户0001\",\"sex\":1,\"age\":20}}}";
        BaseResponse<UserBean> response = new Gson().fromJson(login, new TypeToken<BaseResponse<UserBean>>() {
        }.getType());
        assertTrue(response.isSuccess());
        assertEquals("tok", response.getData().getToken());

        Context context = RuntimeEnvironment.getApplication();
        // The user's info is stored as JSON text and read back through AppPrefs, so any field Gson
        // can't round trip shows up as a mismatch below.
        AppPrefs.setCurrentUserInfo(context, JsonUtils.toJson(response.getData().getInfo()));
        UserBean.InfoBean stored = JsonUtils.fromJson(AppPrefs.getCurrentUserInfo(context), UserBean.InfoBean.class);
        assertEquals("7", stored.getId());
        assertEquals("13800000001", stored.getPhone());
        assertEquals("用户0001", stored.getName());
        assertEquals(20, stored.getAge());

        // The JSON key "class" has to land in getClassX and be written back under a key that reads
        // in again, which the second fromJson checks.
        ConfigBean config = JsonUtils.fromJson("{\"class\":[{\"id\":\"1\",\"title\":\"在家可做\"}]}", ConfigBean.class);
        assertEquals("在家可做", JsonUtils.fromJson(JsonUtils.toJson(config), ConfigBean.class).getClassX().get(0).getTitle());
    }
}
