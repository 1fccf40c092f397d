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

public class PublishCommentUseCase extends UseCase<Void, PublishCommentUseCase.PublishCommentParams> {
    private PublishApi repository;

    public PublishCommentUseCase(PublishApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(PublishCommentParams params) {
        Validator.validate(params);
        return repository.publishComment(params.content, params.parentId, params.replyTo);
    }

    /**
     * 发布评论
     */
    public static class PublishCommentParams{
        private String content; //评论内容
        private String parentId; //评论id(也就是二级评论还是三级评论还是四级评论的父级id)
        private String replyTo; //评论所属的哪个用户或视频id

        public PublishCommentParams(String content, String parentId, String replyTo) {
            this.content = content;
            this.parentId = parentId;
            this.replyTo = replyTo;
        }

        public static PublishCommentParams of(String content, String parentId, String replyTo){
            return new PublishCommentParams(content, parentId, replyTo);
        }
    }
}
