/*
 * Passes one id to CclrApi.getCCLRInfo through the base UseCase. The inherited execute(observer,
 * params) reaches buildObservable here, which validates the params and returns the repository's
 * Observable. The base class subscribes that Observable on the thread executor and observes it on
 * the post-execution scheduler. Validation itself runs on the caller's thread while the chain is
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
 * Use case that passes one id to CclrApi.getCCLRInfo and yields no value.
 */
public class GetCCLRInfoUseCase extends UseCase<Void, GetCCLRInfoUseCase.GetCCLRInfoParams>{

    /**
     * itemId is public and mutable; its value at execute time is what the repository gets.
     */
    public static class GetCCLRInfoParams {
        public String itemId;

        /**
         * The id is stored unchanged, null included.
         */
        public GetCCLRInfoParams(String itemId) {
            this.itemId = itemId;
        }

        public static GetCCLRInfoParams of(String itemId) {
            return new GetCCLRInfoParams(itemId);
        }
    }

    /**
     * Assigned once and reused by every execution.
     */
    private CclrApi repository;

    public GetCCLRInfoUseCase(CclrApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(GetCCLRInfoParams input) {
        // Validation comes first so rejected input never reaches the repository.
        Validator.validate(input);
        return repository.getCCLRInfo(input.itemId);
    }

}
