/*
 * Holds the five registration inputs for binding. Every setter assigns first and then calls
 * notifyPropertyChanged with an id fixed for that field, so an observer of that id reads the
 * updated value through the getter. The ids differ per field, so changing one field notifies no
 * other; a new field needs an id of its own.
 */
package com.obvonia.ownertv.mine.model;

import android.databinding.BaseObservable;

/**
 * Registration form; each change notifies its property id.
 */
public class ObservableOrderForm extends BaseObservable {

    private String account;
    private String password;
    private String nickname;
    private String phone;
    private String code;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(1);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(5);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(19);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(24);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(26);
    }
}
