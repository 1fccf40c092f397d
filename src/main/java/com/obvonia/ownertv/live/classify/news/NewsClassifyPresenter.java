/*
 * Feeds the news-category view fixed data built in code rather than fetched. attachView stores the
 * view, and loadData then pushes a list of section types followed by a list of banner pages to it.
 */
package com.obvonia.ownertv.live.classify.news;

import com.obvonia.ownertv.live.model.ItemTypeModel;
import com.obvonia.ownertv.live.model.TitledPageItem;

import java.util.ArrayList;

public class NewsClassifyPresenter {
    /**
     * Null until attachView is called; loadData needs it set.
     */
    private NewsClassifyContract.NewsClassifyView view;

    public NewsClassifyPresenter() {
    }

    public void start() {

    }

    public void attachView(NewsClassifyContract.NewsClassifyView view) {
        this.view = view;
    }

    /**
     * Builds eleven section types in a fixed pattern, six of type 1 and five of type 2. It also
     * builds five empty banner items and sends the sections first.
     */
    public void loadData() {
        ArrayList<ItemTypeModel> models = new ArrayList<>();
        models.add(ItemTypeModel.ofType(1));
        models.add(ItemTypeModel.ofType(2));
        models.add(ItemTypeModel.ofType(1));
        models.add(ItemTypeModel.ofType(2));
        models.add(ItemTypeModel.ofType(2));
        models.add(ItemTypeModel.ofType(1));
        models.add(ItemTypeModel.ofType(2));
        models.add(ItemTypeModel.ofType(1));
        models.add(ItemTypeModel.ofType(1));
        models.add(ItemTypeModel.ofType(2));
        models.add(ItemTypeModel.ofType(1));

        view.showSections(models);

        ArrayList<TitledPageItem> pageItems = new ArrayList<>();
        pageItems.add(new TitledPageItem());
        pageItems.add(new TitledPageItem());
        pageItems.add(new TitledPageItem());
        pageItems.add(new TitledPageItem());
        pageItems.add(new TitledPageItem());
        view.showBanners(pageItems);
    }
}
