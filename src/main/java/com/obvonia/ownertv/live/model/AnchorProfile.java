/*
 * Anchor display data for data-binding views; the public fields change without notifying anyone,
 * and only selected goes through a setter that notifies.
 */
package com.obvonia.ownertv.live.model;

import android.databinding.BaseObservable;

public class AnchorProfile extends BaseObservable {
    public String title;
    public boolean live;
    /**
     * The no-arg constructor keeps these placeholder values, and the six-argument constructor
     * replaces both.
     */
    public String anchorName = "主播名字";
    public String companyName = "公司名字";
    public String cover;
    public String url;
    public String anchorAvatar;
    public String onlineNumber;
    private boolean selected;

    public AnchorProfile() {
    }

    public AnchorProfile(String title, boolean live, String anchorName, String companyName, String cover, String url) {
        this.title = title;
        this.live = live;
        this.anchorName = anchorName;
        this.companyName = companyName;
        this.cover = cover;
        this.url = url;
    }

    public void setSelected(boolean selected) {
        // Notifies property id 9 only on a real change, so setting the same value twice triggers
        // no rebinding.
        if (selected != this.selected) {
            this.selected = selected;
            notifyPropertyChanged(9);
        }
    }

    public boolean getSelected() {
        return this.selected;
    }
}
