/*
 * Holds one keyword observed by bound views.
 */
package com.obvonia.ownertv.live.model;

import android.databinding.BaseObservable;

import com.obvonia.commonsdk.util.text.StringUtils;

public class TextModel extends BaseObservable {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Empty input is ignored, so this setter cannot clear a stored keyword; an equal value is also
     * skipped, and only a new non-empty keyword notifies id 10.
     */
    public void setKeyword(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        if (!keyword.equals(this.keyword)) {
            this.keyword = keyword;
            notifyPropertyChanged(10);
        }

    }
}
