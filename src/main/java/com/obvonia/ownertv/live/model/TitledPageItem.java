/*
 * Page data for a titled, looping image pager: image, title, subtitle, count and index are set
 * through setters, and getTitle supplies the text that CircleIndicatorWithTitleViewPager asks its
 * TitleProvider for.
 */
package com.obvonia.ownertv.live.model;

import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;

public class TitledPageItem implements CircleIndicatorWithTitleViewPager.TitleProvider {
    /**
     * These fields are package-private, so classes in this package can read and write them
     * directly, bypassing the setters.
     */
    String image;
    String title;
    String subtitle;
    int count;
    int index;

    @Override
    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

}
