/*
 * Factory whose create() always returns the one shared instance, while each get() builds a new
 * JsonConverter with its own Gson.
 */
package com.obvonia.lib_data.account;

import dagger.internal.Factory;

public final class JsonConverterFactory implements Factory<JsonConverter> {
  private static final JsonConverterFactory INSTANCE = new JsonConverterFactory();

  @Override
  public JsonConverter get() {
    return new JsonConverter();
  }

  public static Factory<JsonConverter> create() {
    return INSTANCE;
  }
}
