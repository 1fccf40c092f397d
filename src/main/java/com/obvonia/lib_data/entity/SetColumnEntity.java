/*
 * Settings list entry parsed from JSON, carrying an id, an icon path, a name, a display path,
 * visibility, an order, a type and a web URL. resId has no SerializedName and is set by the
 * caller. Instances sort by od and implement Serializable.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 设置列表的实体
 */
public class SetColumnEntity implements Serializable, Comparable<SetColumnEntity> {

    @SerializedName("Id")
    public int id;
    @SerializedName("Path")
    public String iconPath;
    @SerializedName("Name")
    public String name;
    @SerializedName("ShowPath")
    public String showPath;
    /**
     * The JSON key "isValid" is stored as isShow, read through isShow() and changed through
     * setShow.
     */
    @SerializedName("isValid")
    public boolean isShow;
    /**
     * Sort key used by compareTo; lower values sort first.
     */
    @SerializedName("Od")
    public int od;
    @SerializedName("Type")
    public int type;
    @SerializedName("Hurl")
    public String h5Url;

    public int resId;

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getOd() {
        return od;
    }

    public void setOd(int od) {
        this.od = od;
    }

    /**
     * Sorts ascending by od: od 2 comes before od 5, and equal od compares as 0, so a stable sort
     * keeps such entries in their input order.
     */
    @Override
    public int compareTo(SetColumnEntity o) {
        return Integer.valueOf(od).compareTo(Integer.valueOf(o.od));
    }
}
