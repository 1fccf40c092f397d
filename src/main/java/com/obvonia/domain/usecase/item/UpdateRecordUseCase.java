/*
 * Builds a record update request. create fills a Params holder with one string, and
 * buildUseCaseObservable validates the holder and passes that string to RedPacketApi.updateRecord,
 * returning its observable unchanged. The executor pair goes to the UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one value to RedPacketApi.updateRecord and emits its result as Void.
 */
public class UpdateRecordUseCase extends UseCase<Void, UpdateRecordUseCase.Params>{

    private RedPacketApi repository;

    public UpdateRecordUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.updateRecord(params.first);
    }

    /**
     * Use create to set first; it stays null on an instance made without it.
     */
    public static final class Params {

        private String first;

        /**
         * Params declares no constructor, so it gets Java's default one. create calls it and then
         * writes the field, which it can reach because it is in the same class.
         */
        public static Params create(String first) {
            Params params = new Params();
            params.first = first;
            return params;
        }
    }
}
