/*
 * Gson model of one news feed entry: JSON keys map onto private fields, getItemType splits entries
 * into two list view types by content type, and getPhotoPaths gathers up to eight photo paths into
 * a list. The nested Author holds the poster's nickname, live flag, head image path and approval
 * state. Getters return the fields as read, except getAuthor and getPhotoPaths, which build their
 * values.
 */
package com.obvonia.ownertv.live.model;

import com.obvonia.commonsdk.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsItem implements com.chad.library.adapter.base.entity.MultiItemEntity {

    @SerializedName("Id")
    private int feedId;
    @SerializedName("ShowPath")
    private String showPath;
    @SerializedName("Title")
    private String title;
    @SerializedName("cDate")
    private String createDate;
    @SerializedName("ContentType")
    private int contentType;
    @SerializedName("Address")
    private String address;
    @SerializedName("PPath1")
    private String photoPath1;
    @SerializedName("PPath2")
    private String photoPath2;
    @SerializedName("PPath3")
    private String photoPath3;
    @SerializedName("PPath4")
    private String photoPath4;
    @SerializedName("PPath5")
    private String photoPath5;
    @SerializedName("PPath6")
    private String photoPath6;
    @SerializedName("PPath7")
    private String photoPath7;
    @SerializedName("PPath8")
    private String photoPath8;
    @SerializedName("Wcount")
    private int viewCount;
    /**
     * The key text must stay exactly as written to match the JSON, or detailUrl stays null.
     */
    @SerializedName("DetialUrl")
    private String detailUrl;
    @SerializedName("Content")
    private String content;
    /**
     * Auth is a nested JSON object, and Gson fills the inner Author class from it.
     */
    @SerializedName("Auth")
    private Author author;

    private List<String> photoPaths;


    public Author getAuthor() {
        // Lazily creates an empty Author when Auth is missing, so callers get default values (null
        // strings, false, 0) instead of null; the instance is kept for later calls.
        if (author == null) {
            author = new Author();
        }
        return author;
    }

    /**
     * Rebuilds the list on every call, adding PPath1 to PPath8 in order and skipping any that
     * StringUtils.isEmpty treats as empty; for example, with only PPath1 and PPath3 set it returns
     * [PPath1, PPath3]. The result is a new list each time, so changes to it do not touch this
     * item.
     */
    public List<String> getPhotoPaths() {
        photoPaths = new ArrayList<>();
        List<String> photoPaths = new ArrayList<>();
        if (!StringUtils.isEmpty((CharSequence) photoPath1)) {
            photoPaths.add(photoPath1);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath2)) {
            photoPaths.add(photoPath2);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath3)) {
            photoPaths.add(photoPath3);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath4)) {
            photoPaths.add(photoPath4);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath5)) {
            photoPaths.add(photoPath5);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath6)) {
            photoPaths.add(photoPath6);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath7)) {
            photoPaths.add(photoPath7);
        }
        if (!StringUtils.isEmpty((CharSequence) photoPath8)) {
            photoPaths.add(photoPath8);
        }
        return photoPaths;
    }

    public String getAddress() {
        return address;
    }

    public int getContentType() {
        return contentType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // Any positive content type maps to view type 1, and zero or negative maps to 2; for
        // example, ContentType 4 gives 1 and 0 gives 2.
        return contentType > 0 ? 1 : 2;
    }

    public class Author {
        @SerializedName("Nickname")
        private String nickname;
        @SerializedName("Islive")
        private boolean live;
        @SerializedName("HeadPath")
        private String headPath;
        @SerializedName("ApprovState")
        private int approvalState;

        public int getApprovalState() {
            return approvalState;
        }

        public boolean isLive() {
            return live;
        }

        public String getHeadPath() {
            return headPath;
        }

        public String getNickname() {
            return nickname;
        }

    }

    public int getFeedId() {
        return feedId;
    }

    public String getShowPath() {
        return showPath;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }
}
