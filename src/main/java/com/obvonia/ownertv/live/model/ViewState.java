/*
 * Observable view flags for data binding: setters store a new value and call notifyPropertyChanged
 * with a flag-specific id so bound views refresh. Most setters compare first and notify only on a
 * change, while setError notifies on every call. visible, enabled, expanded and ready start true,
 * and the rest start false.
 */
package com.obvonia.ownertv.live.model;

import android.databinding.BaseObservable;

public class ViewState extends BaseObservable {

    private boolean loading = false;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean expanded = true;
    private boolean muted = false;
    private boolean empty = false;
    private boolean refreshing = false;
    private boolean error = false;
    private boolean ready = true;
    private boolean hidden = false;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        // Assigns and notifies id 17 even when error is unchanged, so setError(false) on a fresh
        // state still triggers a rebind.
        this.error = error;
        notifyPropertyChanged(17);
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        if (this.empty != empty) {
            this.empty = empty;
            notifyPropertyChanged(7);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setRefreshing(boolean refreshing) {
        // Notifies id 6 only when the value flips; for example, setRefreshing(false) on a fresh
        // state, where it already defaults to false, does nothing.
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing;
            notifyPropertyChanged(6);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLoading(boolean loading) {
        if (loading != this.loading) {
            this.loading = loading;
            notifyPropertyChanged(15);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(21);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setVisible(boolean visible) {
        // Uses id 31, and setExpanded uses 29, the same ids that ButtonState uses for its own
        // visible and expanded flags.
        if (visible != this.visible) {
            this.visible = visible;
            notifyPropertyChanged(31);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void setExpanded(boolean expanded) {
        if (expanded != this.expanded) {
            this.expanded = expanded;
            notifyPropertyChanged(29);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setMuted(boolean muted) {
        if (muted != this.muted) {
            this.muted = muted;
            notifyPropertyChanged(32);
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
