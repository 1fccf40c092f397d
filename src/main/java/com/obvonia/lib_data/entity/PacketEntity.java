/*
 * Holds a packet summary parsed with Gson: remaining and total counts, remaining and total
 * amounts, an id, a type string and the entries from "Records". Each entry is an inner, non-static
 * RedPacketRecord with a passport id, an amount, a head path, a nickname and a date, plus a local
 * checked flag. Every entry reports adapter item type 0.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PacketEntity implements Serializable {
    /**
     * LeftCount and TotalCount are independent ints; no relation between them is enforced here,
     * and absent keys leave them at 0.
     */
    @SerializedName("LeftCount")
    private int LeftCount;
    @SerializedName("TotalCount")
    private int TotalCount;
    /**
     * Amounts are doubles, so arithmetic on them can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("Leftmoney")
    private double Leftmoney;
    @SerializedName("Totalmoney")
    private double Totalmoney;

    @SerializedName("OilpacketId")
    private String oilpacketId;
    @SerializedName("OilpacketType")
    private String oilpacketType;

    /**
     * Filled from "Records". getMlist returns null when the key is absent, because nothing here
     * replaces a missing list.
     */
    @SerializedName("Records")
    private List<RedPacketRecord> mlist;


    public int getLeftCount() {
        return LeftCount;
    }

    public double getLeftmoney() {
        return Leftmoney;
    }

    public List<RedPacketRecord> getMlist() {
        return mlist;
    }

    public String getOilpacketId() {
        return oilpacketId;
    }

    public String getOilpacketType() {
        return oilpacketType;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public double getTotalmoney() {
        return Totalmoney;
    }

    public void setLeftCount(int leftCount) {
        LeftCount = leftCount;
    }

    public void setLeftmoney(double leftmoney) {
        Leftmoney = leftmoney;
    }

    public void setMlist(List<RedPacketRecord> mlist) {
        this.mlist = mlist;
    }

    public void setOilpacketId(String oilpacketId) {
        this.oilpacketId = oilpacketId;
    }

    public void setOilpacketType(String oilpacketType) {
        this.oilpacketType = oilpacketType;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setTotalmoney(double totalmoney) {
        Totalmoney = totalmoney;
    }

    public class RedPacketRecord implements com.chad.library.adapter.base.entity.MultiItemEntity {
        @SerializedName("PassportId")
        private String passportId;
        @SerializedName("Money")
        private double money;
        @SerializedName("HeadPath")
        private String headPath;
        @SerializedName("NickName")
        private String nickName;
        @SerializedName("cDate")
        private String cDate;

        /**
         * Has no SerializedName. It starts false and changes through setChecked.
         */
        private boolean checked;

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {

            return checked;
        }

        public String getHeadPath() {
            return headPath;
        }

        public double getMoney() {
            return money;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPassportId() {
            return passportId;
        }

        /**
         * Named getCDate, while the other entities use getcDate; the field itself maps from
         * "cDate".
         */
        public String getCDate() {
            return cDate;
        }

        @Override
        public int getItemType() {
            // Every record returns 0, which differs from the 1 returned by GroupListEntity and
            // GetRedListEntity.
            return 0;
        }
    }
}
