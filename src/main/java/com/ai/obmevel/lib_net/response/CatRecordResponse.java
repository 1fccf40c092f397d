/*
 * Holds a record id rid alongside immune and immune_time strings, the same two strings
 * AddImmuneRequest carries; rid is a primitive int, so it stays 0 until setRid runs.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;

public class CatRecordResponse extends BaseResponse {
    private int rid;
    private String immune;
    private String immune_time;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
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
