package com.obvonia.domain.api.content;

import io.reactivex.Observable;

/**
 * Classify calls (class list, content items, live lists by class and by car brand); every method
 * emits Void.
 */

public interface ClassifyRequestApi {

    /**
     * Calls the GetClassiListResult endpoint.
     */
    Observable<Void> getClassList(String showId);

    /**
     * Calls the GetContentItemByPage endpoint.
     */
    Observable<Void> getContentItemsByPage(String pageSize, String curPage, String classifyContentItemsId);

    /**
     * Calls the GetCCListByPage endpoint.
     */
    Observable<Void> getCCListByPage(String pageSize, String curPage, String type, String classifyContentItemsId);

    /**
     * Calls the GetCarCCListByPage endpoint.
     */
    Observable<Void> getCarCCListByPage(String pageSize, String curPage, String type, String classifyContentItemsId, String carBrandId);
}
