/*
 * Holds one page of news as read from the server. The outer object only wraps the item list, and
 * each NewsItem exposes its fields through getters with no setters. Because getItemType returns
 * contentType, a multi-type list adapter picks each item's layout from its content type.
 */
package com.obvonia.ownertv.tab1.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a column's news.
 */
public class NewsModel {
    private List<NewsItem> mlist;

    public List<NewsItem> getMlist() {
        return mlist;
    }

    /**
     * One news item: its title, picture(s), link and kind (type 1 links to the news detail by id);
     * the kind is also its view type in the news lists.
     */
    public static class NewsItem implements Serializable, MultiItemEntity {
        /**
         * All fields are primitives or Strings, so an item can be serialized whole, e.g. to travel
         * as an Intent extra.
         */
        private int id;
        private int newsId;
        private int contentType;
        private String title;
        private String image;
        private String showPath;
        private String detailUrl;
        /**
         * The date is kept as the server's string, unparsed.
         */
        private String cDate;
        private String content;
        private int wCount;

        public int getId() {
            return id;
        }

        public int getNewsId() {
            return newsId;
        }

        public int getContentType() {
            return contentType;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getShowPath() {
            return showPath;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getCDate() {
            return cDate;
        }

        public String getContent() {
            return content;
        }

        public int getWCount() {
            return wCount;
        }

        @Override
        public int getItemType() {
            // The item's kind doubles as its view type, so a type-1 item and a type-2 item get
            // different layouts in the same list.
            return contentType;
        }
    }
}
