/*
 * Declares what the news-category screen must accept: a list of section types and a list of titled
 * banner pages.
 */
package com.obvonia.ownertv.live.classify.news;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.live.model.ItemTypeModel;
import com.obvonia.ownertv.live.model.TitledPageItem;

import java.util.List;

public class NewsClassifyContract {
    public interface NewsClassifyView extends Marker {
        void showSections(List<ItemTypeModel> sections);
        void showBanners(List<TitledPageItem> models);
    }
}
