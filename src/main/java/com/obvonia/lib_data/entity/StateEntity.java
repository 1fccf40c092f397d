package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

public class StateEntity {

    /**
     * A missing "State" reads as false.
     */
    @SerializedName("State")
    public boolean state;

}
