/*
 * A reply bean of nine independent fields, each with a plain getter and setter and no logic
 * linking them. Most values, the averages and is_now among them, are kept as strings, so callers
 * must parse them before any arithmetic or boolean test; only toilet_num and timestamp are
 * numeric.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;

public class IndexDataResponse extends BaseResponse {
    private String weight_avg;
    private String toilet_avg;
    /**
     * A primitive int, so a count that is never set reads 0 rather than null, unlike the string
     * fields around it.
     */
    private int toilet_num;
    private String day;
    private String day_other;
    private String week;
    private String last_time;
    private String is_now;
    /**
     * A long rather than an int, so values above 2,147,483,647 fit without overflow; it reads 0
     * until setTimestamp runs.
     */
    private long timestamp;

    public String getWeight_avg() {
        return weight_avg;
    }

    public void setWeight_avg(String weight_avg) {
        this.weight_avg = weight_avg;
    }

    public String getToilet_avg() {
        return toilet_avg;
    }

    public void setToilet_avg(String toilet_avg) {
        this.toilet_avg = toilet_avg;
    }

    public int getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(int toilet_num) {
        this.toilet_num = toilet_num;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay_other() {
        return day_other;
    }

    public void setDay_other(String day_other) {
        this.day_other = day_other;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getIs_now() {
        return is_now;
    }

    public void setIs_now(String is_now) {
        this.is_now = is_now;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
