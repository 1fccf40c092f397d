/*
 * Requests a class list for one tag. execute validates the params object, then passes its tag
 * string to getClassList and returns that Observable unchanged.
 */
package com.obvonia.domain.usecase.publish;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that passes one show id to ClassifyRequestApi.getClassList.
 */

public class GetClassListUseCase extends UseCase<Void, GetClassListUseCase.GetClassListParams> {
    /**
     * Classify API that receives the single show id.
     */
    private ClassifyRequestApi repository;

    /**
     * Only the API is kept here; the threading collaborators go to the UseCase base class.
     */
    public GetClassListUseCase(ClassifyRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetClassListParams params) {
        // Validation runs first, so a tag that fails it never reaches getClassList.
        Validator.validate(params);
        // Passes a single String. An empty tag goes through unchanged unless Validator rejects it.
        return repository.getClassList(params.tag);
    }

    /**
     * The show id passed to getClassList.
     */
    public static class GetClassListParams{
        private String tag; //标签关键字

        /**
         * Stores the tag unchecked. Any check happens only when execute calls Validator.
         */
        public GetClassListParams(String tag) {
            this.tag = tag;
        }

        /**
         * Static shorthand for the constructor.
         */
        public static GetClassListParams of(String tag){
            return new GetClassListParams(tag);
        }
    }
}
