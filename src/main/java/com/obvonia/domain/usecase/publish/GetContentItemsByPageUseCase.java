/*
 * Requests content items from three string values. execute validates the params object, then
 * passes content, parentId and replyTo, in that order, to getContentItemsByPage and returns its
 * Observable unchanged.
 */
package com.obvonia.domain.usecase.publish;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that passes three values to ClassifyRequestApi.getContentItemsByPage.
 */

public class GetContentItemsByPageUseCase extends UseCase<Void, GetContentItemsByPageUseCase.GetContentItemsByPageParams> {
    /**
     * Set only in the constructor; execute reads it on each call.
     */
    private ClassifyRequestApi repository;

    public GetContentItemsByPageUseCase(ClassifyRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetContentItemsByPageParams params) {
        // Runs before the API call, so params that fail validation never reach
        // getContentItemsByPage.
        Validator.validate(params);
        // All three are Strings, so swapping parentId and replyTo would compile. This order is
        // what keeps them apart.
        return repository.getContentItemsByPage(params.content, params.parentId, params.replyTo);
    }

    /**
     * The three values passed to getContentItemsByPage, in its parameter order.
     */
    public static class GetContentItemsByPageParams{
        private String content; //评论内容
        private String parentId; //评论id(也就是二级评论还是三级评论还是四级评论的父级id)
        private String replyTo; //评论所属的哪个用户或视频id

        /**
         * Stores the three values without checks.
         */
        public GetContentItemsByPageParams(String content, String parentId, String replyTo) {
            this.content = content;
            this.parentId = parentId;
            this.replyTo = replyTo;
        }

        public static GetContentItemsByPageParams of(String content, String parentId, String replyTo){
            return new GetContentItemsByPageParams(content, parentId, replyTo);
        }
    }
}
