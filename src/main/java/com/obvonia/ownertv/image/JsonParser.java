/*
 * Turns JSON text into share-content and link models with Gson, falling back to an empty model
 * when parsing fails.
 */
package com.obvonia.ownertv.image;

import com.obvonia.lib_data.entity.LinkEntity;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.google.gson.Gson;

/**
 * Json解析类
 */
public class JsonParser {
    private static final String TAG = JsonParser.class.getSimpleName();

    public static ShareContent parseShareContent(String content) {
        // On a parse error the empty new model is returned; for null or empty input Gson returns
        // null, so callers can still get null.
        ShareContent model = new ShareContent();
        try {
            model = new Gson().fromJson(content, ShareContent.class);
        } catch (Exception e) {
            OwnerTVApp.log(TAG, e.getMessage());
        }
        return model;
    }

    public static LinkEntity parseLink(String url) {
        LinkEntity model = new LinkEntity();
        try {
            // Same fallback as parseShareContent: an empty entity on error, and null for null or
            // empty text.
            model = new Gson().fromJson(url, LinkEntity.class);
        } catch (Exception e) {
            OwnerTVApp.log(TAG, e.getMessage());
        }
        return model;
    }
}
