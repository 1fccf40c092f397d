package com.obvonia.domain.usecase.publish;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.PublishApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * 用户发帖
 */

public class PublishVideoUseCase extends UseCase<Void, PublishVideoUseCase.PublishVideoParams> {
    /**
     * Publishing API that receives the five video fields in order.
     */
    private PublishApi repository;

    public PublishVideoUseCase(PublishApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(PublishVideoParams params) {
        // Validation runs first, so params that fail it never reach publishVideo.
        Validator.validate(params);
        return repository.publishVideo(params.title, params.summary, params.coverUrl, params.videoUrl, params.topic);
    }

    /**
     * 发布视频
     */
    public static class PublishVideoParams{
        private String title; //视频标题
        private String summary; //视频简介
        private String coverUrl; //视频封面
        private String videoUrl; //视频地址
        private String topic; //视频话题

        public PublishVideoParams() {
        }

        public PublishVideoParams(String title, String summary, String coverUrl, String videoUrl, String topic) {
            this.title = title;
            this.summary = summary;
            this.coverUrl = coverUrl;
            this.videoUrl = videoUrl;
            this.topic = topic;
        }
    }
}
