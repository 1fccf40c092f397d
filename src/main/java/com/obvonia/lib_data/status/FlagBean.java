/*
 * Holds one boolean flag, the payload returned by alreadyBoughtRedServer.
 */
package com.obvonia.lib_data.status;

public class FlagBean {

    public boolean flag;

    public FlagBean(boolean flag) {
        this.flag = flag;
    }
}
