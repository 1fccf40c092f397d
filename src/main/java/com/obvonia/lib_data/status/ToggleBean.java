/*
 * Holds one enabled flag, the payload returned by getRedPacket.
 */
package com.obvonia.lib_data.status;

public class ToggleBean {
    public boolean enabled;

    public ToggleBean(boolean enabled) {
        this.enabled = enabled;
    }
}
