/*
 * Holds the nickname, signature and avatar of a profile edit. The nickname and signature setters
 * notify their property ids after storing, so bindings refresh. setAvatar only stores, so no
 * binding is told when the avatar changes.
 */
package com.obvonia.ownertv.mine.model;

import android.databinding.BaseObservable;

/**
 * Profile being edited: nickname and signature are bound, the avatar is kept beside them.
 */
public class ObservableProfile extends BaseObservable {

    private String nickname;
    private String signature;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(25);
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(26);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
