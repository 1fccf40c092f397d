/*
 * Holds a range's "Top" and "Low" bounds, both as strings.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

public class RangeEntity {

    @SerializedName("Top")
    public String top;
    @SerializedName("Low")
    public String low;


}
