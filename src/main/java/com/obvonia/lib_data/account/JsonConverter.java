/*
 * Thin wrapper over a single Gson instance. fromJson returns null for null input, and
 * AccountOnSubscribe relies on that to detect a missing account.
 */
package com.obvonia.lib_data.account;

import com.google.gson.Gson;

public class JsonConverter {

    private final Gson gson = new Gson();

    JsonConverter(){}

    public <T> T fromJson(String json, Class<T> clazz) {

        return gson.fromJson(json, clazz);
    }

    public String toJson(Object object, Class clazz) {
        return gson.toJson(object, clazz);
    }
}
