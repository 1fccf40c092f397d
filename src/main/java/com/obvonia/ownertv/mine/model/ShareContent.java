/*
 * Plain public fields for a share: title, text, several links, an image link and a list of
 * pictures, all null until set.
 */
package com.obvonia.ownertv.mine.model;

import java.util.List;

/**
 * What is shared to a platform: title, text, links and pictures (parsed from the web pages' share json too).
 */
public class ShareContent {
    public String title;
    public String url;
    public String text;
    public String titleUrl;
    public String imageUrl;
    public String siteUrl;
    public List<String> pictures;
}
