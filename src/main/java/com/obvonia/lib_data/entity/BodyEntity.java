/*
 * Carries a single "Body" string from a response, which getBody returns unchanged.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * body数据
 */

public class BodyEntity {

    @SerializedName("Body")
    private String body;

    public String getBody() {
        return body;
    }

}
