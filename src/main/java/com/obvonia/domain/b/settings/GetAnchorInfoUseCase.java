/*
 * Forwards two strings to CclrApi.getAnchorInfo through the base UseCase. execute(observer,
 * params) reaches buildObservable here by way of buildUseCaseObservable. buildObservable validates
 * the params and returns the repository's Observable, which the base class runs on the thread
 * executor and delivers on the post-execution scheduler. Validation happens on the caller's thread
 * before any scheduling applies.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that forwards two values to CclrApi.getAnchorInfo and yields no value.
 */
public class GetAnchorInfoUseCase extends UseCase<Void, GetAnchorInfoUseCase.GetAnchorInfoParams>{

    /**
     * The public fields can be reassigned until execute runs, because they are read only at build
     * time.
     */
    public static class GetAnchorInfoParams {
        public String firstValue;
        public String secondValue;

        /**
         * Both values are kept unchanged, null included.
         */
        public GetAnchorInfoParams(String firstValue, String secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        public static GetAnchorInfoParams of(String firstValue, String secondValue) {
            return new GetAnchorInfoParams(firstValue, secondValue);
        }
    }

    /**
     * Set once in the constructor and reused for every execution on this instance.
     */
    private CclrApi repository;

    public GetAnchorInfoUseCase(CclrApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(GetAnchorInfoParams input) {
        // Checked before the call so rejected input never reaches the repository.
        Validator.validate(input);
        // First value fills the first argument, second the second.
        return repository.getAnchorInfo(input.firstValue, input.secondValue);
    }

}
