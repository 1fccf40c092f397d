/*
 * Passes a single id to CclrApi.getCCLRById through the base UseCase. execute(observer, params)
 * reaches buildObservable here, which validates the params and returns the repository's
 * Observable. Validation and the repository method call run synchronously on the caller's thread.
 * Subscription then happens on the thread executor, and results arrive on the post-execution
 * scheduler.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that passes one id to CclrApi.getCCLRById and yields no value.
 */
public class GetCCLRByIdUseCase extends UseCase<Void, GetCCLRByIdUseCase.GetCCLRByIdParams>{

    /**
     * The field is named localeId yet is passed straight to getCCLRById as its only argument.
     */
    public static class GetCCLRByIdParams {
        public String localeId;

        /**
         * The id is stored as given, with no checking here.
         */
        public GetCCLRByIdParams(String localeId) {
            this.localeId = localeId;
        }

        public static GetCCLRByIdParams of(String localeId) {
            return new GetCCLRByIdParams(localeId);
        }
    }

    private CclrApi repository;

    public GetCCLRByIdUseCase(CclrApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(GetCCLRByIdParams input) {
        // Validation precedes the call; a rejected id builds no request.
        Validator.validate(input);
        // The id is read at build time, so its current value is the one sent.
        return repository.getCCLRById(input.localeId);
    }

}
