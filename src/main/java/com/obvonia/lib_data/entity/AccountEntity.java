/*
 * Holds an account record parsed with Gson, each field filled from the JSON key named in its
 * SerializedName annotation, and Serializable so a whole instance can be passed or stored as one
 * object. The getters and setters read and write fields with no checks, with one exception: getkId
 * rewrites its own field into whole-number text each time it is read. stringToInt reads no field
 * of this class.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountEntity implements Serializable {
    @SerializedName("Age")
    private String age;
    @SerializedName("ApprovState")
    private int approvState;
    @SerializedName("City")
    private String city;
    @SerializedName("Fans")
    private String fans;
    @SerializedName("HeadPath")
    private String headPath;
    @SerializedName("Id")
    private String id;
    /**
     * Filled from the lowercase key "isValid", unlike the capitalized keys around it; read through
     * isValid() and written through setValid().
     */
    @SerializedName("isValid")
    private boolean isValid;
    @SerializedName("Job")
    private String job;
    /**
     * Filled from "KId"; setkId stores the text exactly as given, and the whole-number rewrite
     * happens only when getkId is called.
     */
    @SerializedName("KId")
    private String kId;

    @SerializedName("Nickname")
    private String nickname;
    @SerializedName("Profile")
    private String profile;
    @SerializedName("Province")
    private String province;
    @SerializedName("Sex")
    private String sex;
    @SerializedName("Token")
    private String token;
    @SerializedName("TVNo")// 电视号
    private String tvNo;
    @SerializedName("Type")
    private int Type;

    @SerializedName("Proxy")
    private ProxyInfo Proxy;

    @SerializedName("Money")
    private String Money;

    @SerializedName("PassportId")
    private String PassportId;

    public String getAge() {
        return age;
    }

    public int getApprovState() {
        return approvState;
    }

    public String getCity() {
        return city;
    }

    public String getFans() {
        return fans;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public String getMoney() {
        return Money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassportId() {
        return PassportId;
    }

    public String getProfile() {
        return profile;
    }

    public String getProvince() {
        return province;
    }

    public ProxyInfo getProxy() {
        return Proxy;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getTvNo() {
        return tvNo;
    }

    public int getType() {
        return Type;
    }

    /**
     * Each call rewrites a numeric kId as a whole number, so "123.0" becomes "123" and stays that
     * way. A null, empty or non-numeric kId is returned as stored.
     */
    public String getkId() {
        // normalizes values such as "123.0" to "123", beyond the int range too
        try {
            // The long cast truncates toward zero, so "12.9" becomes "12", "-4.5" becomes "-4" and
            // "1e3" becomes "1000".
            kId = "" + (long) Double.parseDouble(kId);
        } catch (NullPointerException | NumberFormatException e) {
            // not a number: kept as stored
        }
        return kId;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setApprovState(int approvState) {
        this.approvState = approvState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassportId(String passportId) {
        PassportId = passportId;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProxy(ProxyInfo proxy) {
        Proxy = proxy;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTvNo(String tvNo) {
        this.tvNo = tvNo;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setkId(String kId) {
        this.kId = kId;
    }

    /**
     * Parses as a double, then truncates toward zero: "12.7" gives 12 and "-3.9" gives -3. Values
     * past the int range clamp under Java's narrowing rules, so "1e10" gives 2147483647. Nothing
     * is caught here, so null input throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public int stringToInt(String string) {
        return (int) Double.parseDouble(string);
    }

    /**
     * Declares no fields, so Gson keeps none of the Proxy object's contents; only whether the
     * value was null carries over to getProxy.
     */
    public static class ProxyInfo {
    }
}
