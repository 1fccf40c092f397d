/*
 * Data holder for one app tile: its title, background drawable resource and a selection flag.
 */
package com.obvonia.ownertv.apps;

public class AppItem implements com.chad.library.adapter.base.entity.MultiItemEntity {


    private String title;
    private int iconRes;
    private boolean selected;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public int getItemType() {
        // Type 1 is the only type AppsAdapter registers a layout for, namely item_app.
        return 1;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {

        return title;
    }
}
