/*
 * Gson model exposing the response's "Code" JSON field as a string.
 */
package com.obvonia.domain.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("Code")
    private String code;

    public String getCode(){
        return code;
    }
}
