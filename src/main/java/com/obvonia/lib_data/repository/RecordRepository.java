package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.content.PublishApi;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.live.ClassifyApi;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

/**
 * Same pattern as the other repositories: responses come back on EventBus, and callers get a
 * Observable<Void>.
 */
public class RecordRepository implements PublishApi {

    private static final String TAG = RecordRepository.class.getSimpleName();

    private ClassifyApi service;

    public RecordRepository(ApiClient apiClient) {
        // Retrofit index 3 selects the client that ClassifyApi is bound to.
        service = apiClient.getRetrofit(3).create(ClassifyApi.class);
    }

    @Override
    public Observable<Void> publishTag(String recordName) {
        // Failure posts a TokenHolder holding the message, which is distinct from the List posted
        // on success.
        return ResponseParser.toVoid(service.getClassList(recordName),
                PostRecordListCallback.getInstance());
    }

    @Override
    public Observable<Void> publishComment(String title,
                                  String content,
                                  String description) {
        // The description argument is passed to PageNoCallback and parsed as an int page number,
        // so it must be a decimal integer string. For example, "2" gives page 2, while "" or "abc"
        // throws NumberFormatException inside the callback.
        return ResponseParser.toVoid(service.getContentItemsByPage(title, content, description),
                PageNoCallback.create(description));
    }

    @Override
    public Observable<Void> publishPost(String title,
                               String content,
                               String description,
                               String mode) {
        // Success and failure each post an event, a ClassifyPageEntity or a TokenHolder.
        return ResponseParser.toVoid(service.getCCListByPage(title, content, description, mode),
                PostRecordEntityCallback.getInstance());
    }

    @Override
    public Observable<Void> publishVideo(String title,
                                String content,
                                String description,
                                String mode,
                                String gender) {
        // Listeners use the same event types as publishPost, so they cannot tell the two requests
        // apart by type alone.
        return ResponseParser.toVoid(service.getCarCCListByPage(title, content, description, mode, gender),
                PostRecordFlagCallback.getInstance());
    }

}
