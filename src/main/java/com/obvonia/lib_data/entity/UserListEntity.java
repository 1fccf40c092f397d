/*
 * Wraps a list of UserInfoEntity records in its public users field.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户列表信息
 */

public class UserListEntity {

    @SerializedName("")
    public List<UserInfoEntity> users;

}
