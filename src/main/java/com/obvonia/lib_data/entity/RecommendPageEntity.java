/*
 * Recommend page data for an expandable multi-type list. RecommendPageEntity itself has no fields
 * and sits at level 0. The entries arrive in RecommendListEntity under "_list". Each
 * RecommendItemEntity is one card with a title, a list image, a head path, a nickname and flags.
 */
package com.obvonia.lib_data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecommendPageEntity extends AbstractExpandableItem {

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Inner class, so each instance belongs to an enclosing RecommendPageEntity; getTitle supplies
     * the TitleProvider text for the view pager.
     */
    public class RecommendItemEntity implements MultiItemEntity, CircleIndicatorWithTitleViewPager.TitleProvider {
        @Override
        public String getTitle() {
            return title;
        }

        @SerializedName("Id")
        private int id;
        @SerializedName("Title")
        private String title;
        @SerializedName("ListImagePath")
        private String listImagePath;
        @SerializedName("HeadPath")
        private String headPath;
        @SerializedName("IsPigIm")
        private boolean isPigIm;
        @SerializedName("ApprovState")
        private int approvState;
        @SerializedName("NickName")
        private String nickName;
        @SerializedName("IsRed")
        private boolean isRed;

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

        public String getListImagePath() {
            return listImagePath;
        }

        /**
         * IsPigIm true selects item type 1, and false or an absent key selects item type 2.
         */
        @Override
        public int getItemType() {
            return isPigIm ? 1 : 2;
        }
    }

    public class RecommendListEntity {
        @SerializedName("_list")
        private List<RecommendItemEntity> items;

        /**
         * A missing "_list" becomes a stored empty ArrayList, so callers can iterate or add to it
         * without a null check.
         */
        public List<RecommendItemEntity> getItems() {
            if (items == null) {
                items = new ArrayList<>();
            }
            return items;
        }
    }
}
