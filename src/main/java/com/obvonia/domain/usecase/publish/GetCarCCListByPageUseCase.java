/*
 * Requests a car CC list page from five string values. execute validates the params, then passes
 * title, summary, coverUrl, videoUrl and topic, in that order, to getCarCCListByPage and returns
 * that Observable. The params fields are private with no setters, so only the five-argument
 * constructor fills them.
 */
package com.obvonia.domain.usecase.publish;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that passes five values to ClassifyRequestApi.getCarCCListByPage.
 */

public class GetCarCCListByPageUseCase extends UseCase<Void, GetCarCCListByPageUseCase.GetCarCCListByPageParams> {
    /**
     * Classify API that receives the five fields in order.
     */
    private ClassifyRequestApi repository;

    /**
     * Keeps only the API; the two threading collaborators go to the UseCase base class.
     */
    public GetCarCCListByPageUseCase(ClassifyRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetCarCCListByPageParams params) {
        // Validation runs first, so params that fail it never reach getCarCCListByPage.
        Validator.validate(params);
        // All five are Strings, so swapping coverUrl and videoUrl would compile and be sent as is.
        // This call order is the only guard.
        return repository.getCarCCListByPage(params.title, params.summary, params.coverUrl, params.videoUrl, params.topic);
    }

    /**
     * The five values passed to getCarCCListByPage, in its parameter order.
     */
    public static class GetCarCCListByPageParams{
        /**
         * Private, yet execute reads it directly because this class is nested in the use case.
         */
        private String title; //视频标题
        private String summary; //视频简介
        private String coverUrl; //视频封面
        private String videoUrl; //视频地址
        private String topic; //视频话题

        /**
         * Leaves all five fields null, and nothing shown sets them afterwards, so such an object
         * reaches execute carrying only nulls.
         */
        public GetCarCCListByPageParams() {
        }

        public GetCarCCListByPageParams(String title, String summary, String coverUrl, String videoUrl, String topic) {
            this.title = title;
            this.summary = summary;
            this.coverUrl = coverUrl;
            this.videoUrl = videoUrl;
            this.topic = topic;
        }
    }
}
