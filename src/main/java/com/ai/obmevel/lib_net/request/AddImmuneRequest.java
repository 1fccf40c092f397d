/*
 * A request bean with cid, immune and immune_time, each read and written through a plain getter
 * and setter pair with no checks.
 */
package com.ai.obmevel.lib_net.request;

import com.ai.obmevel.lib_net.base.BaseRequest;

public class AddImmuneRequest extends BaseRequest {
    /**
     * A primitive int, so it reads 0 until setCid runs, and an unset id looks the same as an
     * explicit zero.
     */
    private int cid;
    private String immune;
    private String immune_time;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getImmune() {
        return immune;
    }

    public void setImmune(String immune) {
        this.immune = immune;
    }

    public String getImmune_time() {
        return immune_time;
    }

    public void setImmune_time(String immune_time) {
        this.immune_time = immune_time;
    }

}
