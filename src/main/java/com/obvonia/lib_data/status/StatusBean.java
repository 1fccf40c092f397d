/*
 * Holds one boolean in a public, mutable field that is set at construction.
 */
package com.obvonia.lib_data.status;

public class StatusBean {
    public boolean status;

    public StatusBean(boolean status) {
        this.status = status;
    }
}
