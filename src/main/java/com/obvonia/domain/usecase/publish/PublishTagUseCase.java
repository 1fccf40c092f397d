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

public class PublishTagUseCase extends UseCase<Void, PublishTagUseCase.PublishTagParams> {
    /**
     * Publishing API that receives the single tag keyword.
     */
    private PublishApi repository;

    public PublishTagUseCase(PublishApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(PublishTagParams params) {
        // Validation runs first, so a tag that fails it never reaches publishTag.
        Validator.validate(params);
        return repository.publishTag(params.tag);
    }

    /**
     * 发布标签
     */
    public static class PublishTagParams{
        private String tag; //标签关键字

        public PublishTagParams(String tag) {
            this.tag = tag;
        }

        public static PublishTagParams of(String tag){
            return new PublishTagParams(tag);
        }
    }
}
