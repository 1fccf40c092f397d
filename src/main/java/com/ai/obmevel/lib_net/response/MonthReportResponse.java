/*
 * Holds three monthly figures as strings, now_month_weight, diff_weight and toilet_time_avg, plus
 * a nested MonthReportBean. None of these values is computed here; each is only stored and
 * returned by its accessor.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.bean.MonthReportBean;

public class MonthReportResponse extends BaseResponse {
    private String now_month_weight;
    private String diff_weight;
    private String toilet_time_avg;

    public String getToilet_time_avg() {
        return toilet_time_avg;
    }

    public void setToilet_time_avg(String toilet_time_avg) {
        this.toilet_time_avg = toilet_time_avg;
    }

    public String getNow_month_weight() {
        return now_month_weight;
    }

    public void setNow_month_weight(String now_month_weight) {
        this.now_month_weight = now_month_weight;
    }

    public String getDiff_weight() {
        return diff_weight;
    }

    public void setDiff_weight(String diff_weight) {
        this.diff_weight = diff_weight;
    }

    public MonthReportBean getMonthReportBean() {
        return monthReportBean;
    }

    public void setMonthReportBean(MonthReportBean monthReportBean) {
        this.monthReportBean = monthReportBean;
    }

    /**
     * Declared after the accessors that use it, which Java permits; it is null until
     * setMonthReportBean is called.
     */
    private MonthReportBean monthReportBean;
}
