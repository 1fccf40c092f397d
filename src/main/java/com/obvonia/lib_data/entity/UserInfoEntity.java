/*
 * User profile parsed from JSON. Many getters replace empty values with display text: "未知" for
 * car, nickname, job, city and TV number, "0" for fans and visitors, and a formatted string for
 * distance. Several int or string fields are turned into booleans through isMale, isFemale, isFri
 * and isVip. Fields without a SerializedName, such as tag, isSelect, letter and checked, hold
 * values that callers assign. Every instance is list item type 1 and implements Serializable.
 */
package com.obvonia.lib_data.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.netease.nim.uikit.contact.core.query.TextComparator;

import java.io.Serializable;

/**
 * 他人信息
 */

public class UserInfoEntity implements MultiItemEntity, Serializable {

    @SerializedName("PassportId")
    private String PassportId;
    /**
     * Defaults to "" when the key is absent; getNickname shows "未知" for it, just as it does for
     * null.
     */
    @SerializedName("Nickname")
    private String Nickname = "";
    @SerializedName("HeadPath")
    private String HeadPath;
    @SerializedName("Sex")
    private String Sex;
    @SerializedName("Age")
    private String Age;
    @SerializedName("Job")
    private String Job;
    /**
     * "TVNo" and "tvId" are separate keys: getTvNo adds a "未知" fallback, and getTvId returns its
     * value raw.
     */
    @SerializedName("TVNo")
    private String tvNo;
    @SerializedName("RoleId")
    private int roleId;//1 普通用户 2vip
    /**
     * An int flag read through getIsFriend, kept apart from the Msg-based check in isFri.
     */
    @SerializedName("isFriend")
    private int isFriend;
    @SerializedName("Profile")
    private String Profile;
    @SerializedName("Mylove")
    private String Mylove;
    @SerializedName("isAttended")
    private int isAttended;
    @SerializedName("Distance")
    private String Distance;
    @SerializedName("Fans")
    private String Fans;

    @SerializedName("ApprovState")
    private int approvState;
    @SerializedName("isValid")
    private boolean isValid;

    @SerializedName("Type")
    private String Type;
    @SerializedName("Paypassword")
    private int paypassword;
    /**
     * Kept as the raw JSON string; no parsing happens in this class.
     */
    @SerializedName("cDate")
    private String cDate;
    @SerializedName("KId")
    private long kId;
    @SerializedName("visitors")
    private String visitors;

    @SerializedName("RefuseReason")
    private String refuseReason; // 认证失败的理由
    @SerializedName("tvId")
    private String tvId;
    @SerializedName("AttendId")
    private String AttendId;
    @SerializedName("IsModel")
    private boolean isModel;

    @SerializedName("Province")
    private String Province;
    @SerializedName("City")
    private String City;
    /**
     * 汽车
     */
    @SerializedName("car")
    private String car;

    public String getCar() {
        return TextUtils.isEmpty(car) ? "未知" : car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getAttendId() {
        // A null AttendId is replaced by "0" and stored, so later reads see "0" too; an empty
        // string is returned unchanged.
        if (AttendId == null) {
            AttendId = "0";
        }
        return AttendId;
    }

    public void setAttendId(String attendId) {
        AttendId = attendId;
    }

    @SerializedName("Msg")
    private String Msg; // 用于判断是否是好友

    /**
     * Has no SerializedName; it holds whatever the caller assigns through setTag.
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTvId() {
        return tvId;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public int getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(int paypassword) {
        this.paypassword = paypassword;
    }

    public long getkId() {
        return kId;
    }

    public void setkId(long kId) {
        this.kId = kId;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public String getType() {
        return Type;
    }

    public int getApprovState() {
        return approvState;
    }

    public void setApprovState(int approvState) {
        this.approvState = approvState;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getPassportId() {
        return PassportId;
    }

    public void setPassportId(String passportId) {
        PassportId = passportId;
    }

    /**
     * Null and empty both show as "未知", so setNickname(null) still displays "未知".
     */
    public String getNickname() {
        return TextUtils.isEmpty(Nickname) ? "未知" : Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getHeadPath() {
        return HeadPath;
    }

    public void setHeadPath(String headPath) {
        HeadPath = headPath;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    /**
     * "true" means male and "false" means female; null, empty or any other text makes both isMale
     * and isFemale return false.
     */
    public boolean isMale() {
        return !TextUtils.isEmpty(Sex) && Sex.equals("true");
    }

    public boolean isFemale() {
        return !TextUtils.isEmpty(Sex) && Sex.equals("false");
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    /**
     * Unlike isFemale, every value other than "true", including null, yields "女".
     */
    public String getSexStr() {
        return !TextUtils.isEmpty(Sex) && Sex.equals("true") ? "男" : "女";
    }

    /**
     * Age is returned raw, null when absent, with no fallback, unlike job or city.
     */
    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getJob() {
        return TextUtils.isEmpty(Job) ? "未知" : Job;
    }

    public void setJob(String job) {
        Job = job;
    }


    public String getCity() {
        return TextUtils.isEmpty(City) ? "未知" : City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getTvNo() {
        return TextUtils.isEmpty(tvNo) ? "未知" : tvNo;
    }

    public void setTvNo(String tvNo) {
        this.tvNo = tvNo;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Profile and Mylove are returned unchanged, and are null when absent.
     */
    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public String getMylove() {
        return Mylove;
    }

    public void setMylove(String mylove) {
        Mylove = mylove;
    }

    public int getIsAttended() {
        return isAttended;
    }

    public void setIsAttended(int isAttended) {
        this.isAttended = isAttended;
    }

    public String getDistance() {
        // Above 100 the distance is shown in km with two decimals, for example "1500" gives
        // "1.50km". At 100 or less it is shown as whole metres, for example "87.6" gives "87m".
        // A null or empty distance is shown as "未知".
        if (TextUtils.isEmpty(Distance)) return "未知";
        // Non-numeric text such as "abc" makes Double.valueOf throw NumberFormatException out of
        // this getter.
        return Double.valueOf(Distance) > 100 ?
                String.format("%.2f", Double.valueOf(Distance) / 1000) + "km" :
                Double.valueOf(Distance).intValue() + "m";
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    /**
     * A null or empty fan count reads as "0"; getVisitors does the same for visitors.
     */
    public String getFans() {
        return TextUtils.isEmpty(Fans) ? "0" : Fans;
    }

    public void setFans(String fans) {
        Fans = fans;
    }

    public String getVisitors() {
        return TextUtils.isEmpty(visitors) ? "0" : visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Counts as a friend only when Msg is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean isFri() {

        return "1".equals(Msg);

    }

    /**
     * Any roleId above 1 counts as VIP: 2 gives true, and 1 or an absent 0 gives false.
     */
    public boolean isVip() {
        return (roleId > 1);
    }

    public boolean isModel() {
        return isModel;
    }

    public void setModel(boolean model) {
        isModel = model;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * isSelect, letter and checked have no SerializedName and are public, so callers set them
     * directly.
     */
    public boolean isSelect;

    public String letter;
    public boolean checked;

    /**
     * Passes getNickname rather than the raw field, so an empty nickname is looked up as "未知".
     */
    public String firstLetterOfName() {
        return TextComparator.getLeadingUp(getNickname());
    }

}
