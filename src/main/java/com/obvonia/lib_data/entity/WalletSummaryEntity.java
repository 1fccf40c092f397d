/*
 * Holds the remaining amount and today's income, both kept as strings.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

public class WalletSummaryEntity {

    @SerializedName("RemainAmount")
    public String remainAmount;
    @SerializedName("TodayIncomeAmount")
    public String todayIncomeAmount;

}
