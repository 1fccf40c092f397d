/*
 * Gson target for a response whose payload sits under the JSON key "Body". Each field of the
 * nested Bean is matched to an exact capitalized key through SerializedName. getBody never returns
 * null: when the payload is missing it creates an empty Bean and keeps it, so later calls return
 * the same object.
 */
package com.obvonia.ownertv.packet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PacketInfoEntity {

    /**
     * Stays null after parsing if the response has no "Body" key; getBody covers that case.
     */
    @SerializedName("Body")
    private Bean mBody;

    public Bean getBody() {
        // The first call on a body-less response stores a fresh Bean. Callers then read 0 for the
        // ints and null for the strings instead of getting a NullPointerException.
        if (mBody == null) {
            mBody = new Bean();
        }
        return mBody;
    }

    /**
     * Gson matches key names exactly, so {"Count":3} sets count to 3 while {"count":3} leaves it
     * at 0.
     */
    public class Bean implements Serializable {

        @SerializedName("Count")
        private int count;
        @SerializedName("Content")
        private String content;
        @SerializedName("CreateType")
        private int createType;
        @SerializedName("HeadPath")
        private String headPath;
        @SerializedName("Nickname")
        private String nickname;
        @SerializedName("OilPacketId")
        private String oilPacketId;
        @SerializedName("OilPacketType")
        private int oilPacketType;
        /**
         * The key is spelled "Totalmoney", and the amount is kept as the string received with no
         * numeric parsing.
         */
        @SerializedName("Totalmoney")
        private String totalmoney;
        /**
         * Left at 0 when the key is absent, which cannot be told apart from an explicit 0.
         */
        @SerializedName("State")
        private int state;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public int getCreateType() {
            return createType;
        }

        public String getHeadPath() {
            return headPath;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOilPacketId() {
            return oilPacketId;
        }

        public int getOilPacketType() {
            return oilPacketType;
        }

        public int getState() {
            return state;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public void setHeadPath(String headPath) {
            this.headPath = headPath;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOilPacketId(String oilPacketId) {
            this.oilPacketId = oilPacketId;
        }

        public void setOilPacketType(int oilPacketType) {
            this.oilPacketType = oilPacketType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }
    }
}
