/*
 * Reads a UUID token from SharedPreferences under KEY_APP_TOKEN, creating and saving one when none
 * or an empty one is stored, and passes it to the callback given at construction.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Hands the callback this installation's token: made on the first request, then kept.
 */
public class TokenRequester {
    private static final String KEY_APP_TOKEN = "KEY_APP_TOKEN";
    private final TokenCallback callback;

    public TokenRequester(TokenCallback callback) {
        this.callback = callback;
    }

    public void requestToken(Context context) {
        SpUtils sp = SpUtils.getInstance(context);
        String token = sp.getString(KEY_APP_TOKEN, "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString();
            sp.put(KEY_APP_TOKEN, token);
        }
        // Fires synchronously on every call, with the same token once one is stored.
        callback.onTokenChanged(token);
    }

    public interface TokenCallback {
        void onTokenChanged(String token);
    }
}
