/*
 * Top-level expandable item for a classify page: Gson fills items from "_list". Each
 * ClassifyItemEntity is one entry, shown both in a multi-type list and in a titled view pager.
 * getLevel fixes the expansion level of the page at 0.
 */
package com.obvonia.lib_data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifyPageEntity extends AbstractExpandableItem {

    @Override
    public int getLevel() {
        return 0;
    }

    @SerializedName("_list")
    private List<ClassifyItemEntity> items;

    /**
     * Returns the list as Gson left it, so it is null when "_list" is missing from the JSON.
     */
    public List<ClassifyItemEntity> getItems() {
        return items;
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing ClassifyPageEntity;
     * getTitle supplies the TitleProvider text for the view pager.
     */
    public class ClassifyItemEntity implements MultiItemEntity, CircleIndicatorWithTitleViewPager.TitleProvider {
        @Override
        public String getTitle() {
            return title;
        }

        @SerializedName("ApprovState")
        private int approvState;
        @SerializedName("NickName")
        private String nickName;
        @SerializedName("IsRed")
        private boolean isRed;

        @SerializedName("Id")
        private int id;
        @SerializedName("ListImagePath")
        private String listImagePath;
        @SerializedName("Type")
        private int type;
        @SerializedName("ClassifyContentId")
        private int classifyContentId;
        @SerializedName("Title")
        private String title;
        @SerializedName("IsPigIm")
        private boolean isPigIm;
        @SerializedName("HeadPath")
        private String headPath;

        public int getApprovState() {
            return approvState;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isRed() {
            return isRed;
        }

        public String getHeadPath() {
            return headPath;
        }

        public int getId() {
            return id;
        }

        public int getClassifyContentId() {
            return classifyContentId;
        }

        /**
         * Picks the row layout from IsPigIm: true gives item type 1, and false or an absent key
         * gives item type 2, so exactly two layouts must be registered for these entries.
         */
        @Override
        public int getItemType() {
            return isPigIm ? 1 : 2;
        }

        public int getType() {
            return type;
        }

        public String getListImagePath() {
            return listImagePath;
        }
    }
}
