/*
 * Gson model for a search reply: a Body list of items plus a tag that the app sets after parsing.
 * SearchActivity stamps the tag with the request's tag so one handler can route all four kinds;
 * SearchResultActivity leaves it at 0. SearchItem holds the fields all four kinds use, each mapped
 * from a capitalised JSON key. Fields absent from a reply keep Java defaults: null, 0 or false.
 */
package com.obvonia.ownertv.live.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse {

    private int tag;

    /**
     * A missing or null Body is replaced by an empty list, which is kept, so callers can call
     * size() without a null check.
     */
    public List<SearchItem> getBody() {
        if (body == null) body = new ArrayList<>();

        return body;
    }

    @SerializedName("Body")
    private List<SearchItem> body;


    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }


    /**
     * One result row of any kind; user rows read nickname, sex, job and TV number, while video and
     * live rows read titles, covers, counts and dates.
     */
    public class SearchItem {
        @SerializedName("CoverPath")
        private String coverPath;

        /**
         * Kept as a string and parsed to an int wherever a live room is opened.
         */
        @SerializedName("Id")
        private String id;


        public int getApprovState() {
            return approvState;
        }


        /**
         * A state of 1 is the one for which the user row shows the VIP icon.
         */
        @SerializedName("ApprovState")
        private int approvState;

        @SerializedName("Job")
        private String job;

        /**
         * True is shown as the man icon, false as the woman icon.
         */
        @SerializedName("Sex")
        private boolean sex;

        @SerializedName("TVNo")
        private String tvNo;

        public String getNickname() {
            return nickname;
        }

        public String getNickNameRaw() {
            return nickNameRaw;
        }

        /**
         * JSON keys are case-sensitive, so Nickname and NickName fill separate fields; the user
         * row shows this one.
         */
        @SerializedName("Nickname")
        private String nickname;

        @SerializedName("NickName")
        private String nickNameRaw;

        @SerializedName("DetialUrl")
        private String detailUrl;

        public String getDetailUrl() {
            return detailUrl;
        }

        @SerializedName("ShowPath")
        private String showPath;

        public String getShowPath() {
            return showPath;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getId() {
            return id;
        }

        public String getJob() {
            return job;
        }

        public boolean isSex() {
            return sex;
        }

        public String getTvNo() {
            return tvNo;
        }

        public String getPassportId() {
            return passportId;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public long getViewTime() {
            return viewTime;
        }

        public int getWatchNumber() {
            return watchNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getHeadPath() {
            return headPath;
        }

        public boolean isLive() {
            return isLive;
        }

        public String getListImagePath() {
            return listImagePath;
        }

        public String getCity() {
            return city;
        }


        @SerializedName("City")
        private String city;

        @SerializedName("ListImagePath")
        private String listImagePath;

        @SerializedName("IsLive")
        private boolean isLive;

        /**
         * Sent as fri_PassportId when a user result opens the profile screen.
         */
        @SerializedName("PassportId")
        private String passportId;

        @SerializedName("Title")
        private String title;

        @SerializedName("VideoPath")
        private String videoPath;

        /**
         * A long value that the video row formats as a duration.
         */
        @SerializedName("ViewTime")
        private long viewTime;

        @SerializedName("WatchNumber")
        private int watchNumber;

        /**
         * The lowercase cDate key holds the creation date as a string, formatted by
         * TimeUtil.getcDate for display.
         */
        @SerializedName("cDate")
        private String createDate;

        @SerializedName("HeadPath")
        private String headPath;
    }
}
