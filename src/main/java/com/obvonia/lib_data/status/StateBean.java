/*
 * Holds one active flag, set at construction and mapped by Gson under its field name.
 */
package com.obvonia.lib_data.status;

public class StateBean {
    public boolean active;

    public StateBean(boolean active) {
        this.active = active;
    }
}
