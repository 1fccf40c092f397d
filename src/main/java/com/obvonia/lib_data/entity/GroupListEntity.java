/*
 * Holds a group record parsed with Gson, with a fixed adapter item type of 1. Each group field is
 * public and also has a getter and setter. groupList is public with no accessor and reuses this
 * same type, so one class models both a single group and a response that wraps a "Body" list of
 * groups.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupListEntity implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {
    @SerializedName("Id")
    public int Id;
    @SerializedName("Icon")
    public String Icon;
    @SerializedName("GroupName")
    public String GroupName;
    @SerializedName("Announcement")
    public String Announcement;
    @SerializedName("Intro")
    public String Intro;
    @SerializedName("OwnerPassportId")
    public String OwnerPassportId;
    /**
     * MaxMembers and Members are ints, so missing keys read as 0. Nothing here enforces any
     * relation between the two.
     */
    @SerializedName("MaxMembers")
    public int MaxMembers;
    @SerializedName("WXId")
    public int WXId;
    @SerializedName("isValid")
    public boolean isValid;
    @SerializedName("cDate")
    public String cDate;
    @SerializedName("Members")
    public int Members;

    /**
     * Null when "Body" is absent, because nothing here replaces a missing list.
     */
    @SerializedName("Body")
    public List<GroupListEntity> groupList;

    public String getAnnouncement() {
        return Announcement;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getIcon() {
        return Icon;
    }

    public int getId() {
        return Id;
    }

    public String getIntro() {
        return Intro;
    }

    /**
     * Named getIsValid rather than isValid, unlike the other entities in this package, and paired
     * with setIsValid.
     */
    public boolean getIsValid() {
        return isValid;
    }

    @Override
    public int getItemType() {
        // Returns 1 for every group.
        return 1;
    }

    public int getMaxMembers() {
        return MaxMembers;
    }

    public int getMembers() {
        return Members;
    }

    public String getOwnerPassportId() {
        return OwnerPassportId;
    }

    public int getWXId() {
        return WXId;
    }

    public String getcDate() {
        return cDate;
    }

    public void setAnnouncement(String announcement) {
        Announcement = announcement;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setMaxMembers(int maxMembers) {
        MaxMembers = maxMembers;
    }

    public void setMembers(int members) {
        Members = members;
    }

    public void setOwnerPassportId(String ownerPassportId) {
        OwnerPassportId = ownerPassportId;
    }

    public void setWXId(int WXId) {
        this.WXId = WXId;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }
}
