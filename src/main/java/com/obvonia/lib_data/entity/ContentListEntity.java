/*
 * Page of content items parsed from "List"; page has no SerializedName and is set by the caller.
 */
package com.obvonia.lib_data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentListEntity {

    /**
     * Static and mutable: every ContentItemEntity returns this one value, so assigning it changes
     * the item type of all items at once.
     */
    public static int itemType = 1;


    @SerializedName("List")
    public List<ContentItemEntity> list;
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<ContentItemEntity> getList() {
        return list;
    }

    public static class ContentItemEntity implements MultiItemEntity {
        @Override
        public int getItemType() {
            return itemType;
        }

        @SerializedName("Content")
        public String content;
    }
}
