/*
 * Models a response in two parts, parsed with Gson: a CCLR object describing one item, and a
 * top-level Body list of comments. The CCLR object carries text, counters, several path strings,
 * eight PPath slots, a Worlds comment list and an Auth block. CCLR, CommentInfo and UserAuth are
 * inner, non-static classes, so each instance belongs to an enclosing one. All three, and the
 * outer class, are Serializable. Every read goes through a getter, and getBodyList is the only
 * accessor that replaces a missing value.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCLREntity implements Serializable {
    @SerializedName("CCLR")
    private CCLR cclr;
    /**
     * Typed as the inner CommentInfo, so entries from the top-level "Body" key have the same shape
     * as those under CCLR's "Worlds" key.
     */
    @SerializedName("Body")
    private List<CCLR.CommentInfo> bodyList;

    public CCLR getCclr() {
        return cclr;
    }

    public List<CCLR.CommentInfo> getBodyList() {
        // Creates and stores an empty list when Body was absent or null, so callers can iterate or
        // add without a null check. Later calls return that same list, so items added to it
        // persist.
        if (null == bodyList) {
            bodyList = new ArrayList<>();
        }
        return bodyList;
    }

    /**
     * Holds the "CCLR" object. Any key missing from the response leaves its field at the Java
     * default: null for objects, 0 for the int counters and ids, false for isValid.
     */
    public class CCLR implements Serializable {
        @SerializedName("PassportId")
        private String passPortId;
        @SerializedName("cDate")
        private String cDate;
        @SerializedName("Address")
        private String address;
        @SerializedName("ChatRoomId")
        private String ChatRoomId;
        @SerializedName("Content")
        private String content;
        /**
         * Fans and WatchNumber are ints here, so an absent key and a real zero both read as 0.
         */
        @SerializedName("Fans")
        private int fans;
        @SerializedName("WatchNumber")
        private int watchNumber;
        @SerializedName("HLSPullPath")
        private String hLSPullPath;
        @SerializedName("Id")
        private int id;
        @SerializedName("LiveTypeId")
        private int liveTypeId;
        @SerializedName("isValid")
        private boolean isValid;
        @SerializedName("Title")
        private String title;
        /**
         * Keys PPath1 to PPath8 fill the fields aPath1 to aPath8, which are read through getaPath1
         * to getaPath8. There is no indexed access, so a caller that needs all eight calls each
         * getter.
         */
        @SerializedName("PPath1")
        private String aPath1;
        @SerializedName("PPath2")
        private String aPath2;
        @SerializedName("PPath3")
        private String aPath3;
        @SerializedName("PPath4")
        private String aPath4;
        @SerializedName("PPath5")
        private String aPath5;
        @SerializedName("PPath6")
        private String aPath6;
        @SerializedName("PPath7")
        private String aPath7;
        @SerializedName("PPath8")
        private String aPath8;
        @SerializedName("PullPath")
        private String PullPath;
        @SerializedName("PushPath")
        private String PushPath;

        /**
         * Filled from the key "Worlds". Unlike getBodyList, getComments returns null when the key
         * is absent, because nothing here replaces a missing list.
         */
        @SerializedName("Worlds")
        private List<CommentInfo> comments;

        @SerializedName("Auth")
        private UserAuth userInfo;

        /**
         * Filled from the key "type", not "CCListId". GetCCLRInfoEntity maps its own CCListId
         * field from "CCListId", so the same accessor name reads different keys in the two
         * classes.
         */
        @SerializedName("type")
        private String CCListId;

        @SerializedName("OilPacketId")
        private String oilPacketId;

        public String getAddress() {
            return address;
        }

        public String getCCListId() {
            return CCListId;
        }

        public String getChatRoomId() {
            return ChatRoomId;
        }

        public List<CommentInfo> getComments() {
            return comments;
        }

        public String getContent() {
            return content;
        }

        public int getFans() {
            return fans;
        }

        public int getId() {
            return id;
        }

        public int getLiveTypeId() {
            return liveTypeId;
        }

        public String getOilPacketId() {
            return oilPacketId;
        }

        public String getPassPortId() {
            return passPortId;
        }

        public String getPullPath() {
            return PullPath;
        }

        public String getPushPath() {
            return PushPath;
        }

        public String getTitle() {
            return title;
        }

        public UserAuth getUserInfo() {
            return userInfo;
        }

        public int getWatchNumber() {
            return watchNumber;
        }

        public String getaPath1() {
            return aPath1;
        }

        public String getaPath2() {
            return aPath2;
        }

        public String getaPath3() {
            return aPath3;
        }

        public String getaPath4() {
            return aPath4;
        }

        public String getaPath5() {
            return aPath5;
        }

        public String getaPath6() {
            return aPath6;
        }

        public String getaPath7() {
            return aPath7;
        }

        public String getaPath8() {
            return aPath8;
        }

        public String getcDate() {
            return cDate;
        }

        public String gethLSPullPath() {
            return hLSPullPath;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCCListId(String CCListId) {
            this.CCListId = CCListId;
        }

        public void setChatRoomId(String chatRoomId) {
            ChatRoomId = chatRoomId;
        }

        public void setComments(List<CommentInfo> comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLiveTypeId(int liveTypeId) {
            this.liveTypeId = liveTypeId;
        }

        public void setOilPacketId(String oilPacketId) {
            this.oilPacketId = oilPacketId;
        }

        public void setPassPortId(String passPortId) {
            this.passPortId = passPortId;
        }

        public void setPullPath(String pullPath) {
            PullPath = pullPath;
        }

        public void setPushPath(String pushPath) {
            PushPath = pushPath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserInfo(UserAuth userInfo) {
            this.userInfo = userInfo;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public void setWatchNumber(int watchNumber) {
            this.watchNumber = watchNumber;
        }

        public void setaPath1(String aPath1) {
            this.aPath1 = aPath1;
        }

        public void setaPath2(String aPath2) {
            this.aPath2 = aPath2;
        }

        public void setaPath3(String aPath3) {
            this.aPath3 = aPath3;
        }

        public void setaPath4(String aPath4) {
            this.aPath4 = aPath4;
        }

        public void setaPath5(String aPath5) {
            this.aPath5 = aPath5;
        }

        public void setaPath6(String aPath6) {
            this.aPath6 = aPath6;
        }

        public void setaPath7(String aPath7) {
            this.aPath7 = aPath7;
        }

        public void setaPath8(String aPath8) {
            this.aPath8 = aPath8;
        }

        public void setcDate(String cDate) {
            this.cDate = cDate;
        }

        public void sethLSPullPath(String hLSPullPath) {
            this.hLSPullPath = hLSPullPath;
        }

        /**
         * Each comment carries only Content and the camel-case key "nickName"; both fields have no
         * setter, so they are set only by parsing.
         */
        public class CommentInfo implements Serializable {
            @SerializedName("Content")
            private String content;
            @SerializedName("nickName")
            private String nickName;

            /**
             * The only accessor for Content, since this class has no getContent.
             */
            public String getContent2() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }
        }

        /**
         * Declares no fields, so none of the Auth object's contents are kept; only whether it was
         * present carries over to getUserInfo.
         */
        public class UserAuth implements Serializable {
        }
    }
}
