/*
 * Live entries for a multi-type list. Each LiveEntity holds a cover, a video, a title, a viewer
 * count and a creation date. Its getters turn the count into text and hand the date to a
 * formatter.
 */
package com.obvonia.lib_data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class LiveListEntity {

    public List<LiveEntity> lives;

    public static class LiveEntity implements MultiItemEntity {

        /**
         * Static and mutable, shared by every LiveEntity; assigning it changes the item type that
         * all entries report.
         */
        public static int itemType = 1;

        @SerializedName("CoverPath")
        private String coverPath;
        @SerializedName("VideoPath")
        private String videoPath;
        @SerializedName("LiveTypeId")
        private int liveTypeId;
        @SerializedName("Title")
        private String title;
        @SerializedName("WatchNumber")
        private int watchNumber;
        @SerializedName("cDate")
        private String cDate;
        @SerializedName("Id")
        private int id;
        @SerializedName("Content")
        private String content;

        public String getContent() {
            return content;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public int getId() {
            return id;
        }

        public int getLiveTypeId() {
            return liveTypeId;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        /**
         * Turns the int count into text: 25 gives "25", and an absent count gives "0".
         */
        public String getWatchNumber() {
            return watchNumber + "";
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Delegates formatting of the raw "cDate" string to TimeUtil.getcDate.
         */
        public String getDate() {
            return TimeUtil.getcDate(cDate);
        }
    }
}
