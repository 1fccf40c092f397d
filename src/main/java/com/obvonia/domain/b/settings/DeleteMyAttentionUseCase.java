/*
 * Sends one id to CclrApi.deleteMyAttention through the base UseCase. execute(observer, params)
 * reaches buildObservable here, which validates the params and returns the repository's
 * Observable. That Observable is subscribed on the thread executor and observed on the
 * post-execution scheduler. The element type is Void, so callers act on completion or error rather
 * than on emitted values.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that passes one id to CclrApi.deleteMyAttention and yields no value.
 */
public class DeleteMyAttentionUseCase extends UseCase<Void, DeleteMyAttentionUseCase.DeleteMyAttentionParams>{

    public static class DeleteMyAttentionParams {
        public String tagId;

        /**
         * The id is stored as given, with no checking here.
         */
        public DeleteMyAttentionParams(String tagId) {
            this.tagId = tagId;
        }

        public static DeleteMyAttentionParams of(String tagId) {
            return new DeleteMyAttentionParams(tagId);
        }
    }

    /**
     * Set once by the constructor and shared by every execute call on this instance.
     */
    private CclrApi repository;

    public DeleteMyAttentionUseCase(CclrApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(DeleteMyAttentionParams input) {
        // Validation comes first, so a rejected id produces no repository call.
        Validator.validate(input);
        // tagId is read when the chain is built, so the value in the field at execute time is the
        // one the repository receives.
        return repository.deleteMyAttention(input.tagId);
    }

}
