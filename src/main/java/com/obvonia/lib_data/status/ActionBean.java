/*
 * Gson reads actionCount from the JSON key ActionCount. The enabled field has no rename and maps
 * by its own name.
 */
package com.obvonia.lib_data.status;

import com.google.gson.annotations.SerializedName;

public class ActionBean {
    @SerializedName("ActionCount")
    public String actionCount;
    public boolean enabled;

    public ActionBean(boolean enabled) {
        this.enabled = enabled;
    }

    public String getActionCount() {
        return actionCount;
    }
}
