/*
 * Holds one item's detail record parsed with Gson: identifiers, room and chat-room names, text,
 * counters, several path strings and eight PPath slots. It is a flat Serializable bean. Every
 * field has a plain getter and setter with no checks or derived values. Its keys overlap with
 * CCLREntity.CCLR, but it adds room, image and HTTP path fields and maps CCListId from a different
 * key.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCCLRInfoEntity implements Serializable {
    /**
     * Has no SerializedName, so under Gson's default naming it is filled only from a key spelled
     * exactly "Kid". AccountEntity reads its kId from "KId", and matching is case-sensitive.
     */
    private String Kid;
    @SerializedName("cDate")
    private String cDate;
    @SerializedName("Address")
    private String address;
    @SerializedName("ChatRoomId")
    private String ChatRoomId;
    /**
     * Read from the "CCListId" key. CCLREntity.CCLR fills its field of the same name from "type".
     */
    @SerializedName("CCListId")
    private String CCListId;
    @SerializedName("Content")
    private String content;
    /**
     * Fans and WatchNumber are ints, so a key absent from the response leaves them at 0, which
     * cannot be told apart from a real zero.
     */
    @SerializedName("Fans")
    private int fans;
    @SerializedName("WatchNumber")
    private int watchNumber;
    @SerializedName("HLSPullPath")
    private String HLSPullPath;
    /**
     * An int here and in CCLREntity.CCLR, while AccountEntity keeps its Id as a String.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("PassportId")
    private String passPortId;
    /**
     * Stays false when the key is absent, the same as an explicit false.
     */
    @SerializedName("isValid")
    private boolean isValid;
    @SerializedName("Title")
    private String title;
    /**
     * PPath1 to PPath8 map to aPath1 to aPath8, as in CCLREntity.CCLR. Each slot is read and
     * written through its own getter and setter.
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

    @SerializedName("RoomName")
    private String RoomName;
    @SerializedName("ChatRoomName")
    private String ChatRoomName;

    /**
     * Unannotated, like Kid and paths, so under Gson's default naming its key is the exact field
     * name "ListImagePath".
     */
    private String ListImagePath;
    @SerializedName("LiveHeadPath")
    private String LiveHeadPath;

    @SerializedName("HTTPPullPath")
    private String HTTPPullPath;
    @SerializedName("RoomId")
    private String RoomId;

    /**
     * Also unannotated and lowercase, so the only key that fills it under default naming is
     * "paths". setPaths is the other way to give it a value.
     */
    private String paths;

    public String getAddress() {
        return address;
    }

    public String getCCListId() {
        return CCListId;
    }

    public String getChatRoomId() {
        return ChatRoomId;
    }

    public String getChatRoomName() {
        return ChatRoomName;
    }

    public String getContent() {
        return content;
    }

    public int getFans() {
        return fans;
    }

    public String getHLSPullPath() {
        return HLSPullPath;
    }

    public String getHTTPPullPath() {
        return HTTPPullPath;
    }

    public int getId() {
        return id;
    }

    public String getKid() {
        return Kid;
    }

    public String getListImagePath() {
        return ListImagePath;
    }

    public String getLiveHeadPath() {
        return LiveHeadPath;
    }

    public String getPassPortId() {
        return passPortId;
    }

    public String getPaths() {
        return paths;
    }

    public String getPullPath() {
        return PullPath;
    }

    public String getPushPath() {
        return PushPath;
    }

    public String getRoomId() {
        return RoomId;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getTitle() {
        return title;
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

    public void setChatRoomName(String chatRoomName) {
        ChatRoomName = chatRoomName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setHLSPullPath(String HLSPullPath) {
        this.HLSPullPath = HLSPullPath;
    }

    public void setHTTPPullPath(String HTTPPullPath) {
        this.HTTPPullPath = HTTPPullPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKid(String kid) {
        Kid = kid;
    }

    public void setListImagePath(String listImagePath) {
        ListImagePath = listImagePath;
    }

    public void setLiveHeadPath(String liveHeadPath) {
        LiveHeadPath = liveHeadPath;
    }

    public void setPassPortId(String passPortId) {
        this.passPortId = passPortId;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public void setPullPath(String pullPath) {
        PullPath = pullPath;
    }

    public void setPushPath(String pushPath) {
        PushPath = pushPath;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setTitle(String title) {
        this.title = title;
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

}
