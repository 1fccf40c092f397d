/*
 * Pairs a link's "text" and "url" strings, both as public fields.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

public class LinkEntity {

    @SerializedName("text")
    public String text;
    @SerializedName("url")
    public String url;
}
