/*
 * Wallet transaction row holding an amount, a direction, a type, a serial number and a date, with
 * getters that turn the type into a label.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class WalletRecordEntity extends RedPacketItem {

    @SerializedName("Amount")
    public String amount;
    @SerializedName("InOrOut")
    public int inOrOut;
    @SerializedName("Type")
    public int type;
    @SerializedName("SerialNumber")
    public String serialNumber;
    @SerializedName("cDate")
    public String cDate;
    public int state;

    /**
     * Income label for the type: 1, 2, 4 and 5 have names, and any other type gives "收入". Type 2
     * reads "抢油包" here but "发油包" in getExpenseTypeName, so the label depends on which method is
     * called.
     */
    public String getIncomeTypeName() {
        String name = "收入";
        switch (type) {
            case 1:
                name = "支付宝充值";
                break;
            case 2:
                name = "抢油包";
                break;
            case 4:
                name = "礼物";
                break;
            case 5:
                name = "微信充值";
                break;
        }
        return name;
    }

    /**
     * Types 2, 3 and 4 have names; types 1, 5 and any others give "支出".
     */
    public String getExpenseTypeName() {
        String name = "支出";
        switch (type) {
            case 2:
                name = "发油包";
                break;
            case 3:
                name = "提现";
                break;
            case 4:
                name = "礼物";
                break;
        }
        return name;
    }

    public String getFormattedDate() {
        return TimeUtil.getcDate(cDate);
    }
}
