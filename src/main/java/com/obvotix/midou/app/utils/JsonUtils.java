/*
 * Converts objects to and from JSON through one shared Gson instance; Gson instances are
 * thread-safe, so the static one serves every caller.
 */
package com.obvotix.midou.app.utils;

import com.google.gson.Gson;

/**
 * JSON through Gson: objects stored as strings (config, current user) and read back.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * An empty string gives null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
