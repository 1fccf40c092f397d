/*
 * Wraps the "AnchorInfo" object as a UserInfoEntity, read through getAnchorInfo; it is null when
 * the key is absent.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

public class AnchorEntity {

    @SerializedName("AnchorInfo")
    private UserInfoEntity anchorInfo;

    public UserInfoEntity getAnchorInfo() {
        return anchorInfo;
    }
}
