/*
 * Observable button flags for data binding: each setter stores the new value and calls
 * notifyPropertyChanged with its own id only when the value differs, and the getters read the
 * stored flag.
 */
package com.obvonia.ownertv.live.model;

import android.databinding.BaseObservable;

public class ButtonState extends BaseObservable {

    private boolean selected = false;
    private boolean active = true;
    private boolean visible = true;
    private boolean clickable = true;
    private boolean expanded = true;
    private boolean dirty = false;
    private boolean loaded = false;

    public void setVisible(boolean visible) {
        // Comparing before assigning means repeated calls with the same value, such as
        // setVisible(true) on a fresh instance, fire no notification for id 31.
        if (visible != this.visible) {
            this.visible = visible;
            notifyPropertyChanged(31);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setClickable(boolean clickable) {
        if (clickable != this.clickable) {
            this.clickable = clickable;
            notifyPropertyChanged(6);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setExpanded(boolean expanded) {
        if (expanded != this.expanded) {
            this.expanded = expanded;
            notifyPropertyChanged(29);
        }
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
