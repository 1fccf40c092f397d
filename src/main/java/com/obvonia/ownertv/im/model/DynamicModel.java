/*
 * Plain mutable holder for one post in a feed: author data, text, pictures, location, status flags
 * and its list of DynamicCommentModel comments. Nothing is computed; each getter returns what the
 * matching setter stored. Fields that are never set keep the Java defaults (null, 0, false).
 */
package com.obvonia.ownertv.im.model;

import java.util.List;

public class DynamicModel {
    private String content;//动态内容
    private String facePath;//头像路径
    private String redpacketId;//红包ID
    /**
     * Pictures attached to the post, as strings. The list passed to setPictures is stored by
     * reference, and so is the comments list.
     */
    private List<String> pictures;
    private String passportId;
    private String name;
    /**
     * Stored as text exactly as supplied, so no parsing or formatting happens here.
     */
    private String time;
    private String local;//位置
    private String company;
    /**
     * An int here, unlike facePath, which holds the avatar as a string path.
     */
    private int icon;
    private List<DynamicCommentModel> comments;

    private int id;
    private int idAuth;//用户认证身份
    /**
     * Accessor names differ from field names: setValid and setLive write isValid and isLive, and
     * hasRedPackage is read through isHasRedPackage.
     */
    private boolean isValid;
    private boolean isLive;//是否是直播中
    private boolean hasRedPackage;//是否是存在车友红包。

    public List<DynamicCommentModel> getComments() {
        return comments;
    }

    public int getIcon() {
        return icon;
    }


    public int getId() {
        return id;
    }

    public boolean isValid() {
        return isValid;
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Replaces the whole list. getComments returns this same list object, so changes made through
     * it are seen by every holder.
     */
    public void setComments(List<DynamicCommentModel> comments) {
        this.comments = comments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }


    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getRedpacketId() {
        return redpacketId;
    }

    public void setRedpacketId(String redpacketId) {
        this.redpacketId = redpacketId;
    }

    public String getPassportId() {
        return passportId;
    }

    public void setPassportId(String passportId) {
        this.passportId = passportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public int getIdAuth() {
        return idAuth;
    }

    public void setIdAuth(int idAuth) {
        this.idAuth = idAuth;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isHasRedPackage() {
        return hasRedPackage;
    }

    public void setHasRedPackage(boolean hasRedPackage) {
        this.hasRedPackage = hasRedPackage;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

}
