/*
 * Defines the two levels of an expandable list built on the adapter library's entity types.
 * ClassifyGroup is a named group with a list of ClassifyContent entries. ClassifyContent is a
 * child entry with a name, id, order, logo path and a local check flag. The outer class has no
 * members of its own and only scopes the two types. ClassifyContent also serves as a Comparator
 * that orders entries by ascending Order.
 */
package com.obvonia.lib_data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class ClassEntity {
    /**
     * Inner, non-static group node for AbstractExpandableItem, carrying ClassifyContent children. Both
     * getItemType and getLevel return 0 here, and ClassifyContent items return 1, so the two item
     * types are told apart by that value.
     */
    public class ClassifyGroup extends com.chad.library.adapter.base.entity.AbstractExpandableItem<ClassifyContent> implements com.chad.library.adapter.base.entity.MultiItemEntity {

        /**
         * Because ClassifyGroup is an inner class, creating one by hand needs an enclosing
         * ClassEntity, as in new ClassEntity().new ClassifyGroup().
         */
        @SerializedName("Name")
        private String name;
        /**
         * Filled from the "ClassifyContents" key. Nothing in this class hands the list to
         * AbstractExpandableItem's sub-item storage.
         */
        @SerializedName("ClassifyContents")
        private List<ClassifyContent> classifyContents;

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public List<ClassifyContent> getClassifyContents() {
            return classifyContents;
        }
    }

    /**
     * Static nested, so it can be created without a ClassEntity. It is also Serializable, which
     * ClassifyGroup is not.
     */
    public static class ClassifyContent implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable, Comparator<ClassifyContent> {
        @SerializedName("Name")
        private String Name;
        @SerializedName("Id")
        private int Id;
        @SerializedName("Order")
        private int Order;
        @SerializedName("HasItem")
        private boolean hasItem;
        @SerializedName("LogoPath")
        private String LogoPath;
        /**
         * Has no SerializedName. It starts false and changes only through setCheck.
         */
        private boolean isCheck;

        @Override
        public int getItemType() {
            return 1;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public boolean isHasItem() {
            return hasItem;
        }

        public void setHasItem(boolean hasItem) {
            this.hasItem = hasItem;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getOrder() {
            return Order;
        }

        public void setOrder(int order) {
            Order = order;
        }

        public String getLogoPath() {
            return LogoPath;
        }

        public void setLogoPath(String logoPath) {
            LogoPath = logoPath;
        }

        /**
         * Returns a positive value when o1 orders after o2, a negative value when it orders before,
         * and 0 when the Order values are equal.
         */
        @Override
        public int compare(ClassifyContent o1, ClassifyContent o2) {
            // Uses only its two arguments, so any ClassifyContent instance can serve as the
            // Comparator. Integer.compare also avoids the overflow that o1 - o2 would hit at
            // extreme values. Example: Order 3 against Order 7 gives a negative result, so sorting
            // puts 3 first.
            return Integer.compare(o1.getOrder(), o2.getOrder());
        }
    }
}
