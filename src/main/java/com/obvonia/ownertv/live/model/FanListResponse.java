/*
 * Gson target for a fan list response: the "Body" array becomes a list of Fan objects, each
 * mapping its JSON keys onto private fields that are read through getters.
 */
package com.obvonia.ownertv.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fan列表接口转译类
 */
public class FanListResponse {

    @SerializedName("Body")
    private List<Fan> fans;

    public List<Fan> getFans() {
        // Creates and stores an empty list when Body is absent or null, so callers can iterate
        // without a null check and later calls return that same list.
        if (fans == null){
            fans = new ArrayList<>();
        }
        return fans;
    }

    public class Fan{
        /** 总数*/
        @SerializedName("Fans")
        private int fanCount;
        /** id*/
        @SerializedName("Id")
        private int userId;
        /** 头像*/
        @SerializedName("LifePhoto1")
        private String photoPath;
        /** 昵称*/
        @SerializedName("Name")
        private String name;
        /**
         * Sex is read as a JSON boolean into male, and isMale returns it unchanged.
         */
        @SerializedName("Sex")
        private boolean male;
        @SerializedName("Industry")
        private String industry;



        public int getFanCount() {
            return fanCount;
        }

        public int getUserId() {
            return userId;
        }

        public String getIndustry() {
            return industry;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public String getName() {
            return name;
        }

        public boolean isMale() {
            return male;
        }

    }
}
