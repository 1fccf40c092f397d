/*
 * Holds the typed account and password for binding. Each setter stores its value before calling
 * notifyPropertyChanged, so observers that read the getter see the new value.
 */
package com.obvonia.ownertv.mine.model;

import android.databinding.BaseObservable;

/**
 * Login form: the account and password typed on the login screen; each change notifies its property id.
 */
public class ObservableContact extends BaseObservable {

    private String account;
    private String password;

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
        notifyPropertyChanged(24);
    }
}
