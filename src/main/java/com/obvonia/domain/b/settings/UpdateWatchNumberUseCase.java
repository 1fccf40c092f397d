/*
 * Sends one id to CclrApi.updateWatchNumber through the base UseCase. execute(observer, params)
 * reaches buildObservable here, which validates the params and returns the repository's
 * Observable. The base class runs that Observable on the thread executor and delivers it on the
 * post-execution scheduler. Validation happens on the caller's thread while the chain is being
 * built.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that passes one id to CclrApi.updateWatchNumber and yields no value.
 */
public class UpdateWatchNumberUseCase extends UseCase<Void, UpdateWatchNumberUseCase.UpdateWatchNumberParams>{

    /**
     * accountId is public and mutable; the value present at execute time is the one validated and
     * sent.
     */
    public static class UpdateWatchNumberParams {
        public String accountId;

        /**
         * The id is stored as given, null included.
         */
        public UpdateWatchNumberParams(String accountId) {
            this.accountId = accountId;
        }

        public static UpdateWatchNumberParams of(String accountId) {
            return new UpdateWatchNumberParams(accountId);
        }
    }

    /**
     * Assigned once in the constructor and reused by every execution.
     */
    private CclrApi repository;

    public UpdateWatchNumberUseCase(CclrApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(UpdateWatchNumberParams input) {
        // Validation runs first, so a rejected id never reaches the repository.
        Validator.validate(input);
        return repository.updateWatchNumber(input.accountId);
    }

}
