/*
 * Gson fills a list of GiftInfoItem from the response's Gifts array. Each item is then read only
 * through its getters.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gifts a live room offers.
 */
public class GiftEntity {

    /**
     * Public, and stays null when the JSON has no Gifts key.
     */
    @SerializedName("Gifts")
    public List<GiftInfoItem> gifts;

    public static class GiftInfoItem {
        /**
         * Stays 0 when the JSON omits GiftId.
         */
        @SerializedName("GiftId")
        private int giftId;
        @SerializedName("Name")
        private String name;
        /**
         * Held as a String, so callers must parse it before any arithmetic.
         */
        @SerializedName("Price")
        private String price;

        public int getGiftId() {
            return giftId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
