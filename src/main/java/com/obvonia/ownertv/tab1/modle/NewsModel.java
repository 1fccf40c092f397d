package com.obvonia.ownertv.tab1.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of information items, as the information endpoints answer it.
 */
public class NewsModel {
    @SerializedName("Body")
    private List<NewsItem> mlist;

    public List<NewsItem> getMlist() {
        return mlist;
    }

    public static class NewsItem {
        @SerializedName("Id")
        private int id;
        @SerializedName("Title")
        private String title;
        @SerializedName("ShowPath")
        private String showPath;
        @SerializedName("DetialUrl")
        private String detailUrl;
        @SerializedName("ContentType")
        private int contentType;
        @SerializedName("Content")
        private String content;
        @SerializedName("cDate")
        private String cDate;
        @SerializedName("Wcount")
        private int wCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getShowPath() {
            return showPath;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public int getContentType() {
            return contentType;
        }

        public String getContent() {
            return content;
        }

        public String getCDate() {
            return cDate;
        }

        public int getWCount() {
            return wCount;
        }
    }
}
