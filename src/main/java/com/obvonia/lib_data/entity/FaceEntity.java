/*
 * Holds the "FacePath" string from a response, exposed through getFacePath.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

public class FaceEntity {

    @SerializedName("FacePath")
    private String facePath;

    public String getFacePath() {
        return facePath;
    }
}
