package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.live.ClassifyApi;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

/**
 * Same pattern as the other repositories: responses come back on EventBus, and callers get a
 * Observable<Void>.
 */
public class RecordRepository implements ClassifyRequestApi {

    private static final String TAG = RecordRepository.class.getSimpleName();

    private ClassifyApi service;

    public RecordRepository(ApiClient apiClient) {
        // Retrofit index 3 selects the client that ClassifyApi is bound to.
        service = apiClient.getRetrofit(3).create(ClassifyApi.class);
    }

    @Override
    public Observable<Void> getClassList(String showId) {
        // Failure posts a TokenHolder holding the message, which is distinct from the List posted
        // on success.
        return ResponseParser.toVoid(service.getClassList(showId),
                PostRecordListCallback.getInstance());
    }

    @Override
    public Observable<Void> getContentItemsByPage(String pageSize,
                                  String curPage,
                                  String classifyContentItemsId) {
        // The classifyContentItemsId argument is passed to PageNoCallback and parsed as an int page number,
        // so it must be a decimal integer string. For example, "2" gives page 2, while "" or "abc"
        // throws NumberFormatException inside the callback.
        return ResponseParser.toVoid(service.getContentItemsByPage(pageSize, curPage, classifyContentItemsId),
                PageNoCallback.create(classifyContentItemsId));
    }

    @Override
    public Observable<Void> getCCListByPage(String pageSize,
                               String curPage,
                               String type,
                               String classifyContentItemsId) {
        // Success and failure each post an event, a ClassifyPageEntity or a TokenHolder.
        return ResponseParser.toVoid(service.getCCListByPage(pageSize, curPage, type, classifyContentItemsId),
                PostRecordEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> getCarCCListByPage(String pageSize,
                                String curPage,
                                String type,
                                String classifyContentItemsId,
                                String carBrandId) {
        // Listeners use the same event types as getCCListByPage, so they cannot tell the two requests
        // apart by type alone.
        return ResponseParser.toVoid(service.getCarCCListByPage(pageSize, curPage, type, classifyContentItemsId, carBrandId),
                PostRecordFlagCallback.getInstance());
    }

}
