/*
 * The follow count arrives as an int and the fan count as a string; Gson fills both.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 关注数和粉丝数
 */
public class AttentionCountEntity {

    @SerializedName("MyAttentionAmount")
    public int myAttentionAmount;
    @SerializedName("MyFansAmount")
    public String myFansAmount;

}
