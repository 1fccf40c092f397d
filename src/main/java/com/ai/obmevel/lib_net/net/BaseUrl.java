/*
 * Holds the absolute API root and the same path without scheme or host.
 */
package com.ai.obmevel.lib_net.net;

public class BaseUrl {

    public static final String NET_URL = "https://api.litterbox.example/api/v1/";
    public static final String NET_URL_DOMAIN = "api/v1/";

}
