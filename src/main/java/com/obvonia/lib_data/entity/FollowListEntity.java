/*
 * Holds a list of UserInfoEntity users in a public field filled by Gson.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListEntity {

    @SerializedName("")
    public List<UserInfoEntity> users;

}
