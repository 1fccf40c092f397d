/*
 * Detail record with up to eight photo slots, an author block and a list of "Worlds" entries. The
 * getters for the author and the list create empty objects on first use, so callers never receive
 * null from them. getPhotoPaths flattens the eight slots into one list.
 */
package com.obvonia.lib_data.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailEntity {

    @SerializedName("Id")
    public String id;
    @SerializedName("PassportId")
    public String passportId;
    @SerializedName("OilPacketId")
    public String oilPacketId;
    @SerializedName("Address")
    public String address;
    @SerializedName("Content")
    public String content;
    @SerializedName("PPath1")
    public String photoPath1;
    @SerializedName("PPath2")
    public String photoPath2;
    @SerializedName("PPath3")
    public String photoPath3;
    @SerializedName("PPath4")
    public String photoPath4;
    @SerializedName("PPath5")
    public String photoPath5;
    @SerializedName("PPath6")
    public String photoPath6;
    @SerializedName("PPath7")
    public String photoPath7;
    @SerializedName("PPath8")
    public String photoPath8;
    @SerializedName("cDate")
    public String createDate;
    @SerializedName("Auth")
    private AuthEntity auth;
    @SerializedName("Worlds")
    private List<WorldEntity> worlds;

    private List<String> photoPaths;

    /**
     * Replaces a missing "Auth" with an AuthEntity whose fields are null, false or 0, and keeps it
     * for later calls.
     */
    public AuthEntity getAuth() {
        if (auth == null) {
            auth = new AuthEntity();
        }
        return auth;
    }

    /**
     * Same pattern: an absent "Worlds" becomes a stored empty ArrayList, so items added to it stay
     * on this object.
     */
    public List<WorldEntity> getWorlds() {
        if (worlds == null) {
            worlds = new ArrayList<>();
        }
        return worlds;
    }

    /**
     * Rebuilds the list on each call from PPath1 through PPath8 in slot order, skipping null or
     * empty slots. For example, PPath1 "a", PPath2 "" and PPath3 "c" give ["a", "c"]. Edits to the
     * returned list are lost on the next call.
     */
    public List<String> getPhotoPaths() {
        photoPaths = new ArrayList<>();
        if (!TextUtils.isEmpty(photoPath1)) {
            photoPaths.add(photoPath1);
        }
        if (!TextUtils.isEmpty(photoPath2)) {
            photoPaths.add(photoPath2);
        }
        if (!TextUtils.isEmpty(photoPath3)) {
            photoPaths.add(photoPath3);
        }
        if (!TextUtils.isEmpty(photoPath4)) {
            photoPaths.add(photoPath4);
        }
        if (!TextUtils.isEmpty(photoPath5)) {
            photoPaths.add(photoPath5);
        }
        if (!TextUtils.isEmpty(photoPath6)) {
            photoPaths.add(photoPath6);
        }
        if (!TextUtils.isEmpty(photoPath7)) {
            photoPaths.add(photoPath7);
        }
        if (!TextUtils.isEmpty(photoPath8)) {
            photoPaths.add(photoPath8);
        }
        return photoPaths;
    }

    public class AuthEntity {

        @SerializedName("HeadPath")
        public String headPath;
        @SerializedName("Nickname")
        public String nickname;
        @SerializedName("Islive")
        public boolean isLive;
        @SerializedName("ApprovState")
        public int approvState;


    }

    /**
     * Static nested class; every entry reports item type 1.
     */
    public static class WorldEntity implements MultiItemEntity {

        @SerializedName("nickName")
        public String nickName;
        @SerializedName("Content")
        public String content;

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
