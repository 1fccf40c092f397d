/*
 * Holds one month's report as seven String values. The getters and setters store and return them
 * unchanged, and toString is inherited from Basebean.
 */
package com.ai.obmevel.lib_net.bean;

import com.ai.obmevel.lib_net.base.Basebean;

/**
 * Basebean is Serializable, so any field added here must also be Serializable, or Java
 * serialization of the bean throws at runtime.
 */
public class MonthReportBean extends Basebean {

    /**
     * All values are text, so averages and durations must be parsed before any arithmetic. A field
     * that is never set reads back as null.
     */
    private String weight_tip;//月平均排尿量
    private String toilet_avg;//月平均排尿次数
    private String toilet_tip;
    private String toilet_time;//月平均排尿时长
    private String toilet_time_tip;
    private String conclusion;
    private String index;

    public String getWeight_tip() {
        return weight_tip;
    }

    public void setWeight_tip(String weight_tip) {
        this.weight_tip = weight_tip;
    }

    public String getToilet_avg() {
        return toilet_avg;
    }

    public void setToilet_avg(String toilet_avg) {
        this.toilet_avg = toilet_avg;
    }

    public String getToilet_tip() {
        return toilet_tip;
    }

    public void setToilet_tip(String toilet_tip) {
        this.toilet_tip = toilet_tip;
    }

    public String getToilet_time() {
        return toilet_time;
    }

    public void setToilet_time(String toilet_time) {
        this.toilet_time = toilet_time;
    }

    public String getToilet_time_tip() {
        return toilet_time_tip;
    }

    public void setToilet_time_tip(String toilet_time_tip) {
        this.toilet_time_tip = toilet_time_tip;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
