/*
 * A Serializable holder for an id, title, text and picture list, so it can travel in an Intent
 * extra. Here the id has only a getter, while the title and picture list have only setters.
 */
package com.obvonia.ownertv.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * What is to be published: title, text and pictures; handed to the publish screen as an extra.
 */
public class PublishModel implements Serializable {

    private String id;
    private String title;
    private String content;
    private List<String> picList;

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
